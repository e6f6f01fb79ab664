/*
 * Gathers what an extension dialog needs from the node it was opened on. It takes the database
 * macro object and the current method from the node's database context, and builds a metamodel
 * from that method and the interface locale. At construction it also gets macro interfaces for the
 * explorer, search and designer components, each through a small holder. The SOA environment is
 * created only on the first getSoaEnvironment call, with validation switched off. Once the dialog
 * is finished, dispose releases the three macro interfaces and the SOA environment if it was
 * built. Two mode flags record whether the dialog edits properties and whether the element was
 * just created.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.context.AArisMetaModel;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.soaom.macro.SOAMacroEnvironment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.search.macro.ISearchMacroInterface;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.soa.soaom.SOAEnvironment;
import com.quadetro.aris.cscommon.webreportbase.script.objects.IArisMetaModel;
import com.quadetro.utils.resource.IResourceBundle;

public class AExtensionDialogInput extends AExtensionDialogInputBase implements IExtensionDialogInput
{
    private final IDatabase m_database;
    private final IArisMetaModel m_arisMetaModel;

    private AMacroComponentHolder m_explorerMacro = null;
    private AMacroComponentHolder m_searchMacro = null;
    private AMacroComponentHolder m_designerMacro = null;
    private final IMethod m_method;
    private final boolean m_bIsInPropertyMode;
    private final boolean m_bIsElementCreated;
    private boolean m_bCallPropertiesDialog = false;
    private SOAMacroEnvironment soaEnvironment = null;

    public AExtensionDialogInput(IClientComponent component, INodeId id, IResourceBundle bundle, boolean inPropertyMode)
    {
        // Passes isCreated as false, so isElementCreated reports false for inputs built this way.
        this(component, id, bundle, inPropertyMode, false);
    }

    public AExtensionDialogInput(IClientComponent component, INodeId id, IResourceBundle bundle, boolean inPropertyMode, boolean isCreated)
    {
        super(component, id, bundle);

        m_bIsInPropertyMode = inPropertyMode;
        m_bIsElementCreated = isCreated;
        
        // The superclass constructor has already read this context from id, so it is available
        // here.
        final IDatabaseContext dbContext = getDatabaseContext();
        final INodeId dbNodeId = ANodeIdFactory.createNodeId(ANodeKind.DATABASE, dbContext);
        m_database = (IDatabase) AMacroObjectFactory.createObject(dbNodeId);
        
        // The method comes from the login info of that context; the metamodel on the next line is
        // built from it, so this order matters.
        m_method = dbContext.getLoginInfo().getCurrentMethod();
        m_arisMetaModel = new AArisMetaModel(m_method, getInterfaceLocale());

        // Each holder queries its macro component at once; a missing component leaves the
        // interface null, and the matching getter then returns null.
        m_explorerMacro = new AMacroComponentHolder(this, AMacroInterfaceId.EXPLORER);
        m_searchMacro = new AMacroComponentHolder(this, AMacroInterfaceId.SEARCH);
        m_designerMacro = new AMacroComponentHolder(this, AMacroInterfaceId.DESIGNER);
    }

    public IDesigner getDesigner()
    {
        return (IDesigner) m_designerMacro.getInterface();
    }

    public IMacroExplorer getExplorer()
    {
        return (IMacroExplorer) m_explorerMacro.getInterface();
    }

    public ISearchMacroInterface getSearch()
    {
        return (ISearchMacroInterface) m_searchMacro.getInterface();
    }

    public IArisMetaModel getArisMetaModel()
    {
        return m_arisMetaModel;
    }

    public IMethod getMethod()
    {
        return m_method;
    }

    public IDatabase getDatabase()
    {
        return m_database;
    }

    public void setCallPropertiesDialog(boolean callPropertiesDialog)
    {
        m_bCallPropertiesDialog = callPropertiesDialog;
    }
    
    public boolean isCallPropertiesDialog()
    {
        return m_bCallPropertiesDialog;
    }
    
    public boolean isInPropertyMode()
    {
        return m_bIsInPropertyMode;
    }
    
    public boolean isElementCreated()
    {
        return m_bIsElementCreated;
    }

    public SOAEnvironment getSoaEnvironment()
    {
        // Built once and reused. The field keeps the macro wrapper so that dispose can release it,
        // while callers receive only the inner SOAEnvironment.
        if ( soaEnvironment == null )
        {
            IClientContainer iClientContainer = getIClientContainer();        
            soaEnvironment = new SOAMacroEnvironment( iClientContainer, getDatabaseContext() );     
            // Validation is switched off on the environment before it is first handed out.
            soaEnvironment.getSoaEnvironment().setValidation(false);
        }

        return soaEnvironment.getSoaEnvironment();
    }

    /**
     * Destroys the macro components that contain an <code>IDesigner</code>, an <code>IMacroExplorer</code>
     * and an <code>ISearchMacroInterface</code> instance, and disposes the SOA environment if one was created.
     */
    public void dispose()
    {
        // Each holder skips destroy when its handler or interface is null, so missing components
        // need no check here.
        m_explorerMacro.dispose();
        m_designerMacro.dispose();
        m_searchMacro.dispose();

        // Only an environment already created by getSoaEnvironment is disposed.
        if ( soaEnvironment != null )
        {
            soaEnvironment.dispose();
        }
    }
    
    /**
     * Container class for macro components and macro interfaces. 
     */
    private static class AMacroComponentHolder
    {
        private final IMacroHandler  m_macroHandler;
        private final IMacroInterface m_macroInterface;

        /**
         * Creates an instance and queries the needed macro component and macro interface using the 
         * specified input object and macro interface id.
         * 
         * @param input the current input
         * @param id the macro interface ID
         */
        public AMacroComponentHolder(IActionInput input, AMacroInterfaceId id)
        {
            // The component is looked up through the component controller of the input's client
            // container; the interface is requested only when a handler was found.
            m_macroHandler = AMacroBase.getMacroComponent(input.getIClientContainer().getComponentController(), id);
            m_macroInterface = (null != m_macroHandler) ? m_macroHandler.getInterface() : null;
        }

        /**
         * @return the current macro interface
         */
        public IMacroInterface getInterface()
        {
            return m_macroInterface;
        }
        
        /**
         * Destroys the managed macro interface
         */
        public void dispose()
        {
            // Both must be present, because destroy is called on the handler with the interface it
            // handed out.
            if ( null != m_macroHandler && null != m_macroInterface )
            {
                m_macroHandler.destroy(m_macroInterface);
            }
        }
    }
}
