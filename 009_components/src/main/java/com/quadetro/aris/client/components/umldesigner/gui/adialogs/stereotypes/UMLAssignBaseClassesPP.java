/*
 * Edits which metaclasses a stereotype extends, as an assign page with two indented tree lists.
 * The "not assigned" list walks the metaclass tree from the model-element metaclass. It marks each
 * entry movable only when nothing blocks assigning it. The "assigned" list shows each base class
 * as a movable root with its subclasses beneath it as fixed rows. Assign and remove change the
 * stereotype directly and then reload m_listBaseClasses, which both list builders read. Predefined
 * stereotypes get no listeners and disabled buttons, and a read-only dialog disables every
 * control.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.stereotypes;

import com.quadetro.aris.client.components.designerbase.propertydialogs.AAbstractOptionsPage;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.AssignStructure;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLAssignPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.NotFeaturingStereotypes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class UMLAssignBaseClassesPP extends UMLAssignPP
{
	private IUmlStereotype m_stereotype;
	/**
	 * Cached result of m_stereotype.getBaseClasses(). It is re-read after every successful assign
	 * or remove so that contains() checks in the list builders stay current.
	 */
	private List m_listBaseClasses;
	
	public UMLAssignBaseClassesPP(UmlDesignerContext context, IUmlStereotype s, UMLBasePropertyDialogHandler handler)
	{
		super(context, handler);
		
		// Both fields are set before init(), in case init calls the list builders below, which
		// read them.
		m_stereotype = s;
		m_listBaseClasses = m_stereotype.getBaseClasses();
		init();

        // if readonly then disable controls
        if (m_baseHandler.getAdditionalData().m_bReadOnly)
        {
            // Done after init() so that the controls it builds are already in m_Panel and get
            // disabled too.
            AAbstractOptionsPage.disableAllControllsRecursive(m_Panel);
        }

    }
	
    /**
     * A predefined stereotype's base classes can't be edited, so its page reacts to no user
     * actions.
     */
    protected void addListeners()
	{
		if(!m_stereotype.isPredefined())
			super.addListeners();
	}

    protected void enableButtons()
    {
        if(!m_stereotype.isPredefined())
            super.enableButtons();
        else
        {
            m_buttonRemoveAssign.setEnabled(false);
            m_buttonAddAssign.setEnabled(false);
        }
    }

    public String getTabTitle()
	{
		return m_context.getResourceBundle().getString("UMLASSIGNBASECLASSESDIALOG.Tabtitle.TAB");
	}

    protected void update()
    {
    }

    /**
     * For each assigned base class, the list gets the class at level 0 followed by its whole
     * sorted subclass subtree. The same subclass can therefore appear under several roots.
     */
    protected Vector getAssignedVector()
	{
		Vector vecRet = new Vector();
		for(Iterator it = m_listBaseClasses.iterator(); it.hasNext();)
		{
			UmlMetaclass next = (UmlMetaclass) it.next();
			addNextMetaClassLevelForAssigned(next, vecRet, 0, true);
		}
		return vecRet;
	}

	private void addNextMetaClassLevelForAssigned(UmlMetaclass element, Vector vecRet, int level, boolean bParentAssigned)
	{
		// Only the level-0 call passes true. Roots are therefore removable, and their listed
		// subclasses (passed false) are display-only.
		boolean bCanMove = bParentAssigned ? true : false;

		AssignBaseClassStructure classStructure = new AssignBaseClassStructure(element, bCanMove, level);
		vecRet.add(classStructure);

		level++;

        List children = getSortedMetaClassChildren(element);

		for(Iterator it = children.iterator(); it.hasNext();)
		{
			UmlMetaclass next = (UmlMetaclass) it.next();
			addNextMetaClassLevelForAssigned(next, vecRet, level, false);
		}
	}
	
	protected Vector getNotAssignedVector()
	{
		Vector vecRet = new Vector();

		// The walk starts at the metaclass of IUmlModelElement, so only metaclasses below it are
		// offered.
		UmlMetaclass metaElement = UmlMetaclass.fromRuntimeInterface(IUmlModelElement.class);

		addNextMetaClassLevelForNotAssigned(metaElement, vecRet, 0, false);

		return vecRet;
	}

	/**
	 * Each entry's movable flag is the inverse of "blocked". bParentAssigned carries down the
	 * tree, so everything below an assigned class is locked.
	 */
	private void addNextMetaClassLevelForNotAssigned(UmlMetaclass element, Vector vecRet, int level, boolean bParentAssigned)
	{
		// Returning here drops a pseudo model element together with its entire subtree, not just
		// the single row.
		boolean bMetaElement = PseudoModelElement.class.isAssignableFrom(element.getRuntimeInterface());
		if(bMetaElement)
			return;

		boolean bCurrentAssigned = m_listBaseClasses.contains(element);
		boolean bAnotherAssigned = m_stereotype.isBaseClassAssigned(element);
		boolean bNotAllowed = !m_stereotype.isBaseClassAllowed(element);

		boolean bFeaturingStereo = NotFeaturingStereotypes.class.isAssignableFrom(element.getRuntimeInterface());
		
		boolean bCanMove = false;
		// Example: a class that is assigned, or whose ancestor is assigned, gets bCanMove true
		// here and false after the inversion, so assignPressed skips it.
		if(bNotAllowed || bAnotherAssigned || bCurrentAssigned || bParentAssigned || bFeaturingStereo)
			bCanMove = true;

		bCanMove = !bCanMove;
	
		AssignBaseClassStructure classStructure = new AssignBaseClassStructure(element, bCanMove, level);
		vecRet.add(classStructure);

		level++;
		List children = getSortedMetaClassChildren(element);

		for(Iterator it = children.iterator(); it.hasNext();)
		{
			UmlMetaclass next = (UmlMetaclass) it.next();
			// A child is locked if any ancestor or this class is assigned. If Class is a base
			// class, all its subclasses show as non-movable.
			addNextMetaClassLevelForNotAssigned(next, vecRet, level, bParentAssigned || bCurrentAssigned);
		}
	}

    private List getSortedMetaClassChildren(UmlMetaclass element)
    {
        List children = element.getSubClasses();
        // Sorts a copy, so the order of the metaclass's own subclass list is left untouched. Names
        // are compared with the locale's collator rather than by raw string order.
        ArrayList sortedList = new ArrayList(children);
        Collections.sort(sortedList, new Comparator()
        {
            public int compare(Object obj1, Object obj2)
            {
                return ATextHelper.getCollator(m_context.getLocale()).
                        compare(((UmlMetaclass)obj1).getSimpleMetaclassName(),((UmlMetaclass)obj2).getSimpleMetaclassName());
            }
        });
        return sortedList;
    }

    protected String getAssignedText()
	{
		return m_context.getResourceBundle().getString("ID_ASSIGNED_BASECLASSES.DBI");
	}

	protected String getNotAssignedText()
	{
		return m_context.getResourceBundle().getString("ID_NOTASSIGNED_BASECLASSES.DBI");
	}

	/**
	 * Only entries marked movable are applied; others in the selection are ignored. It returns
	 * true if at least one base class was added, and false for an empty or fully locked selection.
	 */
	protected boolean assignPressed(Object[] objects)
	{
		boolean bRet = false;
		for(int i = 0; i < objects.length; i++)
		{
			UmlMetaclass metaClass = ((AssignBaseClassStructure)objects[i]).getMetaClass();
			if(((AssignBaseClassStructure)objects[i]).m_bCanMove)
			{
				bRet = true;
				m_stereotype.addBaseClass(metaClass);
			}
		}

        // Reloaded only after a change, because the list builders test membership against this
        // cached list.
        if(bRet)
            m_listBaseClasses = m_stereotype.getBaseClasses();

        return bRet;
    }

	/**
	 * Mirrors assignPressed. In the assigned list only level-0 rows are movable, so selecting a
	 * subclass row removes nothing.
	 */
	protected boolean removeAssignPressed(Object[] objects)
	{
		boolean bRet = false;
		for(int i = 0; i < objects.length; i++)
		{
			UmlMetaclass metaClass = ((AssignBaseClassStructure)objects[i]).getMetaClass();
			if(((AssignBaseClassStructure)objects[i]).m_bCanMove)
			{
				bRet = true;
				m_stereotype.removeBaseClass(metaClass);
			}
		}

        if(bRet)
            m_listBaseClasses = m_stereotype.getBaseClasses();

		return bRet;
	}

	/**
	 * List entry wrapping a metaclass. toString gives the display text, indented five spaces per
	 * tree level.
	 */
	private static class AssignBaseClassStructure extends AssignStructure
	{
		private String m_strName; 
		
		public AssignBaseClassStructure(UmlMetaclass metaClass, boolean bCanMove, int level)
		{
			super(metaClass, bCanMove);
			
			m_strName = "";
			// Example: level 2 yields ten spaces before the simple metaclass name.
			for(int i = 0; i < level; i++)
				m_strName += "     ";
					
			m_strName += metaClass.getSimpleMetaclassName();
		}
		
		public UmlMetaclass getMetaClass()
		{
			return (UmlMetaclass)this.getValue();
		}

		public String toString()
		{
			return m_strName;
		}

		/**
		 * Returns the name without indentation, so matching against typed text ignores the tree
		 * depth.
		 */
		public String getNameToTestMatch()
		{
			return ((UmlMetaclass)this.getValue()).getSimpleMetaclassName();
		}
	}
}
