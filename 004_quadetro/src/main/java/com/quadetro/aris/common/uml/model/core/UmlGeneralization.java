/*
 * Models a generalization relationship between a child (the relationship's source) and a parent
 * (its target), plus a discriminator string and an optional power-type classifier persisted
 * through the generalization base factory. The discriminator is read eagerly when an existing
 * element is constructed, while the power type sits behind a loaded flag and is only read from
 * storage on first access. Setters wrap the store-and-update step in an undoable command, and
 * refreshElement re-reads both values and reports whether either changed.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.core.base.UmlGeneralizationBaseFactory;
import com.quadetro.utils.commands.AbstractCommand;

import java.util.List;

public class UmlGeneralization extends UmlRelationship implements IUmlGeneralization
{
    /**
     * Starts as an empty string so that the equals calls in setDiscriminator and
     * refreshGeneralizationAttributes have a non-null value before anything is loaded.
     */
    private String discriminator = "";
    private UmlModelElementLink<IUmlClassifier> powerType;
    /**
     * While false, getPowertype triggers a load and refreshPowerType does nothing, so a refresh
     * never reads the power type before someone has asked for it.
     */
    private boolean powerTypeIsLoaded;
    
    public UmlGeneralization(UmlElementDescriptor descriptor)
    {
        super(descriptor);
        
        this.powerType = new UmlModelElementLink<IUmlClassifier>(this, PowerTypeChangedHint.class);
        this.powerTypeIsLoaded = false;
        
        if (descriptor.isNewElement())
        {
            // it is known that a new element has no discriminator and no powertype
            this.powerTypeIsLoaded = true;
        }
        else
        {
            // Existing elements read their discriminator right away, but the power type stays
            // unloaded until getPowertype is first called.
            refreshGeneralizationAttributes();
        }
    }

    
    public final UmlMetaclass getMetaclass()
    {
        return UmlMetaclass.fromRuntimeInterface(IUmlGeneralization.class);
    }


    public IUmlGeneralizableElement getChild()
    {
        return (IUmlGeneralizableElement) getSource();
    }


    public IUmlGeneralizableElement getParent()
    {
        return (IUmlGeneralizableElement) getTarget();
    }


    public String getDiscriminator()
    {
        return this.discriminator;
    }


    public void setDiscriminator(final String discriminator)
    {
    	// Setting the current value again returns early, so no command is executed.
    	if (discriminator.equals(this.discriminator))
    		return;

    	// Captured before the command runs so undo can write back the previous value; for example,
    	// changing "a" to "b" and then undoing stores "a" again.
    	final String oldDiscriminator = this.discriminator;
        executeCommand(new AbstractCommand()
        {
            protected boolean execute()
            {
                return setDiscriminatorImpl(discriminator);
            }
            
            protected void undo()
            {
                setDiscriminatorImpl(oldDiscriminator);
            }
        });
    }
    
    private boolean setDiscriminatorImpl(String discriminator)
    {
    	// Writes to the backing store first, then updates the cached field and notifies observers
    	// with a DiscriminatorChangedHint; it always reports success to the command.
    	UmlGeneralizationBaseFactory factory = (UmlGeneralizationBaseFactory) getBaseFactory();
    	factory.storeDiscriminator(getElementBase(), discriminator);
    	
        this.discriminator = discriminator;
        notifyObservers(new DiscriminatorChangedHint());
        
        return true;
    }
    

    public IUmlClassifier getPowertype()
    {
        loadPowerTypeIfNotYetLoaded();
        return this.powerType.getRelatedElement();
    }


    public void setPowertype(final IUmlClassifier classifier)
    {
    	// This is a reference comparison, and calling getPowertype here also forces the lazy load,
    	// so the old value captured next is the stored one.
    	if (classifier == getPowertype())
    		return;

    	final IUmlClassifier oldPowerType = getPowertype();
        executeCommand(new AbstractCommand()
        {
            protected boolean execute()
            {
                return setPowertypeImpl(classifier);
            }
            
            protected void undo()
            {
                setPowertypeImpl(oldPowerType);
            }
        });
    }


    private boolean setPowertypeImpl(IUmlClassifier classifier)
    {
    	UmlGeneralizationBaseFactory factory = (UmlGeneralizationBaseFactory) getBaseFactory();
        // A null classifier clears the stored power type; otherwise the classifier's element base
        // is stored.
        if (classifier != null)
        	factory.storePowerType(getElementBase(), classifier.getElementBase());
        else
        	factory.storePowerType(getElementBase(), null);

        this.powerType.setRelatedElement(classifier, true);
        
        return true;
    }
    
    
    public final Class getSourceClass()
    {
        return IUmlGeneralizableElement.class;
    }


    public final Class getTargetClass()
    {
        return IUmlGeneralizableElement.class;
    }

    
    /**
     * Registers this generalization with the child; the cast requires the source element to
     * implement GeneralizableElementImplementationExtensions.
     */
    protected void addToSource()
    {
        ((GeneralizableElementImplementationExtensions) getChild()).addGeneralization(this);
    }


    protected void addToTarget()
    {
        ((GeneralizableElementImplementationExtensions) getParent()).addSpecialization(this);
    }


    protected boolean refreshElement()
    {
    	// Uses the non-short-circuit |= so that every part is refreshed, even when an earlier one
    	// already reported a change.
    	boolean refreshed = super.refreshElement();
    	refreshed |= refreshGeneralizationAttributes();
    	refreshed |= refreshPowerType();
    	return refreshed;
    }


    private boolean refreshGeneralizationAttributes()
    {
    	String oldDiscriminator = this.discriminator;
    	
    	UmlGeneralizationBaseFactory factory = (UmlGeneralizationBaseFactory) getBaseFactory();
    	this.discriminator = factory.loadDiscriminator(getElementBase());
    	
    	// Returns true only when the reloaded discriminator differs from the cached one.
    	return !oldDiscriminator.equals(this.discriminator);
    }
    
    
    private void loadPowerTypeIfNotYetLoaded()
    {
        if (this.powerTypeIsLoaded)
            return;
        // The flag must be set before refreshing, because refreshPowerType returns immediately
        // while it is false.
        this.powerTypeIsLoaded = true;
        refreshPowerType();
    }


    private boolean refreshPowerType()
    {
        if (!this.powerTypeIsLoaded)
            return false;
        
    	IUmlClassifier oldPowerType = this.powerType.getRelatedElement();
    	UmlGeneralizationBaseFactory factory = (UmlGeneralizationBaseFactory) getBaseFactory();
    	UmlElementBase base = factory.loadPowerType(getElementBase());
    	// There are three cases. No stored power type clears the link and reports a change only if
    	// one was set. A different element base loads the classifier through the element factory.
    	// The same base leaves the link untouched and reports no change.
    	if (base == null)
    	{
    		this.powerType.setRelatedElement(null, false);
    		return oldPowerType != null;
    	}
    	else if (oldPowerType == null || !oldPowerType.getElementBase().equals(base))
    	{
    		IUmlClassifier newPowerType = (IUmlClassifier) getElementFactory().loadElement(base);
    		this.powerType.setRelatedElement(newPowerType, false);
    		return true;
    	}
    	else
    	{
    		return false;
    	}
    }
    
    
    protected void addReachableObjects(UmlElementCollector collector)
    {
    	super.addReachableObjects(collector);
    	// Adds the power-type link to what the superclass collects.
    	collector.add(this.powerType);
    }
    
    
    public List<UmlMetaclass> getPossibleNamespaceClasses()
    {
    	// Looks up the allowed namespace metaclasses for the generalization metaclass in the
    	// shared NamespaceHierarchyInfo instance.
    	return NamespaceHierarchyInfo.getInstance().getPossibleNamespaceClasses(getMetaclass());
    }
}
