/*
 * Wraps a metamodel diagram together with its report model and the metainfo chosen for it.
 * Scripting code reaches factories, filters, the diagram handler and localized texts through this
 * one object. Identity follows the wrapped diagram only. Both factory getters first set the ARIS
 * environment's current group to the report model's group. That way the group is in place before
 * anything is created through the returned factory.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlPresentationElementFactory;
import com.quadetro.aris.common.uml.model.core.UmlFactoryPool;
import com.quadetro.aris.common.uml.scripting.IUmlDiagram;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.umlaris.UmlArisFactoryPool;
import com.quadetro.aris.common.umlaris.UmlArisMetaclassFilter;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.bl.logic.umladvmodelling.properties.UmlAdvModellingResourceBundle;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.metainfo.UmlDiagramMetainfo;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.metainfo.UmlDiagramMetainfoFactory;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class UmlDiagramImpl implements IUmlDiagram
{
    private final com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram diagram;
    private final IModel reportModel;
    private final UmlDiagramMetainfo metainfo;

    UmlDiagramImpl(com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram diagram, IModel model) throws UmlScriptingException
    {
        this.diagram = diagram;
        this.reportModel = model;
        // The factory is handed this object while it is still being built. Diagram and reportModel
        // are already set at this point, but metainfo is not; a UmlScriptingException from the
        // factory aborts construction.
        this.metainfo = UmlDiagramMetainfoFactory.getInstance().getMetainfo(this);
    }

    public final UmlDiagramMetainfo getMetainfo()
    {
        return this.metainfo;
    }

    public final DiagramHandlerBase getDiagramHandler()
    {
        // The handler comes from the metainfo, so it is fixed by the metainfo chosen at
        // construction.
        return metainfo.getDiagramHandler();
    }

    public final com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram getDiagram()
    {
        return diagram;
    }

    public final IModel getReportModel()
    {
        return reportModel;
    }

    // overrides java.lang.Object
    public final int hashCode()
    {
        // Hash and equality use the wrapped diagram alone, so two wrappers of one diagram with
        // different report models are equal.
        return diagram.hashCode();
    }

    // overrides java.lang.Object
    public final boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof UmlDiagramImpl))
            return false;
        UmlDiagramImpl other = (UmlDiagramImpl) obj;
        return diagram.equals(other.diagram);
    }

    public final UmlPresentationElementFactory getPresentationElementFactory()
    {
        setGroupForNewElements();
        // The cast assumes the runtime environment's element factory is also a presentation
        // element factory. If it is not, this throws ClassCastException after the group has
        // already been set.
        return (UmlPresentationElementFactory) diagram.getRuntimeEnvironment().getElementFactory();
    }

    public final UmlElementFactory getElementFactory()
    {
        setGroupForNewElements();
        return diagram.getRuntimeEnvironment().getElementFactory();
    }

    public final UmlArisMetaclassFilter getFilter()
    {
        // A new filter is built on each call from three values: the method of the database's UML
        // environment, the report model's type number and its GUI locale.
        return new UmlArisMetaclassFilter(
                ScriptHelper.getDbAccessor(reportModel).getArisUmlEnvironment().getIMethod(),
                reportModel.TypeNum(),
                ScriptHelper.getGUILocale(reportModel));
    }

    public final IResourceBundle getResourceBundle()
    {
        Locale locale = ScriptHelper.getGUILocale(reportModel);
        return UmlAdvModellingResourceBundle.getBundle(locale);
    }

    /**
     * Each of the three type checks below returns quietly when the environment is not the ARIS
     * object-model setup, leaving the current group unchanged.
     */
    private void setGroupForNewElements()
    {
        // Set the group for new elements to the report model's group.
        UmlRuntimeEnvironment runtimeEnvironment = diagram.getRuntimeEnvironment();
        if (!(runtimeEnvironment instanceof UmlRuntimeEnvironmentImpl)) {
            return;
        }
        
        UmlFactoryPool factoryPool = ((UmlRuntimeEnvironmentImpl)runtimeEnvironment).getFactoryPool();
        if (!(factoryPool instanceof UmlArisFactoryPool)) {
            return;
        }
        
        IArisEnvironment arisEnvironment = ((UmlArisFactoryPool)factoryPool).getArisEnvironment();
        if (!(arisEnvironment instanceof ArisOmEnvironment)) {
            return;
        }

        // provide the group of the report to the uml environment
        ArisOmEnvironment environment = (ArisOmEnvironment)arisEnvironment;
        // The report model is mapped to its object-model counterpart through the database
        // accessor. That model's group is wrapped as an item bound to this environment and
        // replaces the environment's current group.
        com.quadetro.aris.server.arisom.aris.IModel arisomModel =
                (com.quadetro.aris.server.arisom.aris.IModel)ScriptHelper.getDbAccessor(reportModel).getDelegationObject(reportModel);
        environment.setCurrentGroup((IArisGroup)ArisItemFactory.create(arisomModel.getGroup(), environment));
    }
}
