/*
 * Edits the conditions of a model element, which are kept as an XML document in element property
 * 3519 of the shared AMTElementProperties. The constructor resolves the method, the element's
 * definition and its node type, and then initGUI parses the stored XML into a conditions table.
 * apply() takes the conditions from that table, or from the condition dialog when
 * moreConditionButtonPressed has set the force flag, and turns them into XML conditions. It
 * appends the hidden conditions parsed from the XML saved so far, marshals the result into the
 * property through saveProperty and sends client event 8209 for the node. The node, method,
 * definition, type number and element properties must be set before initGUI runs, because it reads
 * each of them.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.options.pages;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.AResourceAccessHandler;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditions;
import com.quadetro.aris.client.components.mtdesigner.gui.options.common.AMTConditionsHelper;
import com.quadetro.aris.client.components.mtdesigner.gui.options.dialog.AMTConditionDialog;
import com.quadetro.aris.client.components.mtdesigner.gui.options.table.AMTConditionStringTable;
import com.quadetro.aris.client.components.mtdesigner.gui.options.table.AMTConditionsInputTable;
import com.quadetro.aris.client.components.mtdesigner.gui.options.table.AMTConditionsTable;
import com.quadetro.aris.client.components.mtdesigner.gui.options.table.IMTConditionsTable;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.mtexecution.conditions.Conditions;
import com.quadetro.aris.common.mtexecution.conditions.ConditionsItem;
import com.quadetro.aris.common.mtexecution.conditions.ObjectConditions;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.io.StringReader;
import java.io.StringWriter;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * Options  property page for conditions property
 */
public class AMTConditionsPropertyAndOptionPage extends AMTDefaultPropertyAndOptionPage
{

    /**
     * Definition the page works on: an occurrence's definition, or the model or connectable
     * definition itself; null when getElementDefinition finds none or hits a macro error.
     */
    private IAttrDefObject m_definition;
    /**
     * Table shown for editing: an input table in the designer, a string table in the info
     * component, and null for any other component or when initGUI fails, in which case apply()
     * writes nothing.
     */
    private IMTConditionsTable m_conditionsTable;
    /**
     * Conditions that apply() serialises; taken from the table on a normal apply, or set from the
     * dialog just before a forced apply.
     */
    private AMTConditions mConditions;
    /**
     * Set by moreConditionButtonPressed so that the next apply() keeps the dialog's mConditions
     * instead of re-reading the table; apply() clears it only once the table exists and is valid.
     */
    private boolean mForceConditionSave;
    private boolean mIsInInfoComponent;
    /**
     * Node type of the definition, passed on to choose the tree models and the dialog content;
     * stays 0 when the page node or the definition's node id carries no node type.
     */
    private int mTypeNum;

    /**
     * Constructor for property table
     * @param pTitle			Title for the property page
     * @param pComponent		Component to which the property page belongs
     * @param pItemId			Node id
     * @param pElementProp 		Properties table for the item
     * @param pReadOnlyState	Component is read only
     * @param pIsInInfoComponent	Page is shown in the info component
     */
    public AMTConditionsPropertyAndOptionPage(String pTitle, IClientComponent pComponent, INodeId pItemId, 
    										  AMTElementProperties pElementProp, boolean pReadOnlyState, boolean pIsInInfoComponent) 
    {
        // The method is read only when the node has a database context with login info; otherwise
        // m_method is left unset.
        super(pTitle, pComponent);
        m_node = pItemId;
        if(m_node!=null && m_node.getDatabaseContext()!=null && m_node.getDatabaseContext().getLoginInfo()!=null)
            m_method = m_node.getDatabaseContext().getLoginInfo().getCurrentMethod();
        // getElementDefinition needs only m_node and m_component, so it can run before the element
        // properties are assigned.
        m_definition = getElementDefinition();
        mTypeNum = 0;
        if(m_node instanceof IHasNodeType) {
        	INodeId lId = AObjectAccessor.getNodeId(m_definition);
        	if(lId instanceof IHasNodeType) {
        		mTypeNum = ((IHasNodeType)lId).getNodeType();
            }
        }
        mIsInInfoComponent = pIsInInfoComponent; 
        // The element properties must be assigned before initGUI, which reads property 3519 from
        // them.
        m_elementProperties = pElementProp;
        m_readOnlyState = pReadOnlyState;
        mForceConditionSave = false;
        initGUI();
        // Runs after initGUI, once m_readOnlyState has been assigned.
        setReadOnlyState();
    }

	@Override
	public void activate()
	{
		
	}

    public ALayoutablePanel getPanel()
    {
        return m_Panel;
    }

    @Override
    public String getHelpId()
    {
        return mBundle.getString("HID_AMT_CONDITIONS_PROPERTY_AND_OPTION_PAGE.HLP");
    }

    @Override
    public boolean isDataChangedByUser()
    {
        return true;
    }

    @Override
    public boolean reset()
    {
        return true;
    }

    @Override
    public boolean canDoPreview()
    {
        return false;
    }

    @Override
    public boolean preview()
    {
        return false;
    }

    @Override
    public String getPageId()
    {
        return "";
    }

    @Override
    public boolean isInitialised()
    {
        return true;
    }

    @Override
    public void setInitialised()
    {
        // no implementation necessary    
    }

    @Override
    public boolean canDoReset()
    {
        return false;
    }

    /**
     * Returns true only when the table exists and is valid, the XML marshals without error and the
     * property has been saved; in every other case nothing is written and false is returned.
     */
    @Override
    public boolean apply()
    {
        boolean lCondApplied = false;
        if(m_conditionsTable != null && m_conditionsTable.isDataValid())
        {
        	if (!this.mForceConditionSave)
        		this.mConditions = this.m_conditionsTable.getConditions();
        	
        	this.mForceConditionSave = false;
        	AMTConditions lTableConditions = this.mConditions; 
        	// Property 3519 holds the XML; it is created on demand if init did not register it.
        	AMTElementProperty lPro = m_elementProperties.getElementProperty(3519);
        	if (null == lPro)
        		lPro = m_elementProperties.getOrCreateElementProperty(3519);
        	// The stored XML is reparsed so that everything besides the conditions is written back
        	// with the new conditions; an empty or unparsable value yields a fresh object.
        	ObjectConditions lXMLObjectConditions = getObjectConditions(lPro);
        	Conditions lXMLConditions = AMTConditionsHelper.getConditions(lTableConditions, mBundle);
        	// Conditions the helper marks as hidden are read from the XML saved before this apply
        	// and appended to the new list, so that overwriting the stored conditions keeps them.
        	Conditions lXMLHidenConditions = AMTConditionsHelper.getHidenConditions(getObjectConditionsXMLString(), m_method, mBundle);
        	if (lXMLHidenConditions!=null && lXMLHidenConditions.getConditionsItem()!=null && lXMLHidenConditions.getConditionsItem().length>0) {
        		ConditionsItem[] lHidenItems = lXMLHidenConditions.getConditionsItem();
        		for (ConditionsItem lItem: lHidenItems) {
        			lXMLConditions.addConditionsItem(lItem);
        		}
        	}
        	
        	if (null != lPro && null != lXMLObjectConditions && null != lXMLConditions)
        	{
        		lXMLObjectConditions.setConditions(lXMLConditions);
        		
                StringWriter lWriter = new StringWriter();
                try
                {
                    // A marshal or validation error returns false before anything is saved, while
                    // the force flag has already been cleared above.
                    lXMLObjectConditions.marshal(lWriter);
                }
                catch(MarshalException lExp)
                {
                    IClientLogger.Logger.severe(lExp, "");
                    return false;
                }
                catch(ValidationException lExp)
                {
                    IClientLogger.Logger.severe(lExp, "");
                    return false;
                }
				
                saveProperty(lPro, lWriter.toString());
                // Event 8209 is sent for this node only after the save has been made.
                this.m_component.getContainer().getEventController().sendEvent(
                		AClientEventFactory.createEvent(8209, this.m_component, new INodeId[]{this.m_node}));
                lCondApplied = true;
        	}
        }
        return lCondApplied;
    }

    /**
     * Returns an ObjectConditions for the stored XML and never null: an empty value, or one that
     * fails to parse (the error is logged), gives a new empty object. The object GUID is set from
     * the page node on every call, replacing any GUID held in the stored XML.
     */
    private ObjectConditions getObjectConditions(AMTElementProperty pProp)
    {
        ObjectConditions lConditions = null;
        
        if(pProp != null && pProp.getCurrentValue() != null && !"".equals(pProp.getCurrentValue().toString()))
        {
            String lXML = pProp.getCurrentValue().toString();
            try
            {
                lConditions = ObjectConditions.unmarshal(new StringReader(lXML));
            }
            catch(Exception lExp)
            {
                IClientLogger.Logger.severe(lExp, "");
            }
        }
        
        if(lConditions == null)
        {
            lConditions = new ObjectConditions();
        }
        lConditions.setObjectGUID(ATransformationHelper.getNodeGUID(m_node, m_component.getContainer()));
        return lConditions;
    }

    /**
     * Handle the read-only state
     */
    private void setReadOnlyState()
    {
        setReadOnly(m_readOnlyState);
    }

    /**
     * initialise the gui
     */
    private void initGUI()
    {
        // An exception while parsing the stored XML or building the table is logged and leaves
        // m_conditionsTable null, so apply() later returns false.
        try
        {
            String lXMLConditions = getObjectConditionsXMLString(); 
            AMTConditions lTableConditions = AMTConditionsHelper.getConditions(lXMLConditions, m_method, mBundle); 
            ARow lRow = new ARow();
            // Only the designer's input table is added to the panel; the info component's string
            // table is built but not laid out here.
            if(m_component instanceof AMTDesignerComponent && !mIsInInfoComponent )
            {
            	m_conditionsTable = new AMTConditionsInputTable("Conditions", lTableConditions, true, (AMTDesignerComponent) m_component, 
            							m_node.getDatabaseContext().getLoginInfo().getCurrentMethod(), 
            							AMTConditionsHelper.getTreeModels(m_definition.getItemKind(), mTypeNum, m_method, mBundle),
                            			m_node, false, false);
                lRow.add((AMTConditionsInputTable)m_conditionsTable, AResizing.BOTH);
                m_Panel.add(lRow);
            }
            else if (this.mIsInInfoComponent)
            	m_conditionsTable = new AMTConditionStringTable("Conditions", lTableConditions, m_node, 
            														(AMTDesignerComponent)m_component, m_method);
        }
        catch(Exception lExp)
        {
            IClientLogger.Logger.severe(lExp, "");
        }
    }
    
    /**
     * Opens the condition dialog on the table's current conditions; on confirmation the dialog's
     * result replaces mConditions and the force flag makes apply() save it instead of the table
     * content, while a cancel changes nothing.
     */
    public void moreConditionButtonPressed()
    {
    	AActionInput lActionInput = new AActionInput(m_component, new AResourceAccessHandler(mBundle));
    	AMTConditionDialog lConditionDialog = new AMTConditionDialog(lActionInput, 
    																 this.m_conditionsTable.getConditions(),
    																 this.m_method, this.m_definition.getItemKind(), this.mTypeNum, false, this.m_node, false);
    	if (lConditionDialog.showDialog())
    	{
			this.mConditions = lConditionDialog.getConditions();
			this.mForceConditionSave = true;
			this.apply();
		}
    }
    
    /**
     * Returns the table only when it is an AMTConditionsTable; for other table types, or none,
     * null.
     */
    public AMTConditionsTable getConditionTable()
    {
    	if (this.m_conditionsTable instanceof AMTConditionsTable)
    		return (AMTConditionsTable)this.m_conditionsTable;
    	else
    		return null;
    }

    /**
     * Get XML representation of the saved conditions    
     */
    private String getObjectConditionsXMLString()
    {
        // Returns "" when the property holds no value or an empty one, so callers receive a string
        // in every case.
        String lXMLRep = "";
        AMTElementProperty lPro = m_elementProperties.getElementProperty(3519);
        if (null == lPro)
    		lPro = m_elementProperties.getOrCreateElementProperty(3519);
        if (null != lPro && null != lPro.getCurrentValue() && !"".equals(lPro.getCurrentValue().toString()))
        {
        	lXMLRep = lPro.getCurrentValue().toString();
        }
        return lXMLRep;
    }
    
    /**
     * Get the definition object of the element
     * @return IAttrDefObject the definition, or null if none is found
     */
    private IAttrDefObject getElementDefinition()
    {
    	// The designer is destroyed in the finally block, so it is released on the early returns
    	// inside try as well.
    	IDesigner lDsgn    		  	 = AMacroDesignerHelper.getMacroDesigner(this.m_component.getContainer());
    	AMacroObject lObject     	 = AMacroObjectFactory.createObject(this.m_node);
    	
    	try
        {
    		// An occurrence is mapped to its definition through the designer, a model or
    		// connectable definition is returned as itself, and any other object or a macro error
    		// gives null.
    		if (lObject instanceof IOcc)
        	{
    			return lDsgn.getDefinition((IOcc)lObject);
        	}
    		else if (lObject instanceof IModel)
    		{
    			return (IModel)lObject;
    		}
    		else if (lObject instanceof IConnectableDef)
    		{
    			return (IAttrDefObject)lObject;
    		}
        }
        catch(AMacroException lExp)
        {
            IClientLogger.Logger.severe(lExp, "");
        }
    	finally
        {
        	AMacroDesignerHelper.destroy(lDsgn);
        }
    	return null;
    }
}
