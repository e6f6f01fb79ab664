/*
 * Wraps one server-side script info as a client transformation action with options. The
 * constructor reads the name, description, item kinds and item types per kind, then derives the
 * allowed model types through the component's designer context. getOptions builds option objects
 * from the script's execution options on the first call and only rebinds their context later.
 * optionsSet decides whether the mandatory options are filled. start needs setNodeIds first and
 * sends event 6107 with a virtual script node placed before the selected nodes.
 */
package com.quadetro.aris.client.components.transformation;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.macro.logic.AResourceProvider;
import com.quadetro.aris.client.components.transformation.macro.TransformationScript;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.IActionWithOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.BoolOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ComboOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.GroupOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ModelOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.OptionWithContext;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.PackageOption;
import com.quadetro.aris.client.components.umladvancedmodelling.gui.table.UmlExpandOptions;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.report.AScriptNodeId;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.umlaris.ArisElementBaseToClassMapping;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AExecOption;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Represents a transformation script in the client.
 *
 */
public class TransformationScriptImpl implements TransformationScript, IActionWithOption
{
    /**
     * Supplies the locale, the current UML designer context and the designer component used while
     * building options and model types.
     */
    protected TransformationMacroComponent     m_component;
    //message for the user
    protected StringBuffer             m_userMessage = new StringBuffer(100);

    /**
     * Filled by the first getOptions call. If the script has no supported options it stays empty
     * and the build loop runs again on each call.
     */
    protected ArrayList m_transformationOptions = new ArrayList();
 	//contains the ScriptInfo object for the script
    protected AScriptInfo 	m_scriptInfo;
    //contains locale object for the script
    protected Locale		m_locale;
    //contains the nodeIds to work on when the script runs
    protected INodeId[]  	m_nodeIds;
    
    /**
     * Passed to every option; a change through setDbContext reaches existing options only on the
     * next getOptions call.
     */
    private IDatabaseContext 	m_dbContext;
    private String 				m_scriptID = null;
    private String 				m_scriptName = null;
    private String 				m_scriptDescription = null;
    //this field contains an array of all item kinds for which the script is allowed
    private int[]               m_itemKinds = null;
    //this field defines, if this is an event script (true) or not (false)
    private boolean             m_eventScript;
    //this field contains all item types for which the script is allowed
    //the key is an item kind and the value is an array of item types
    private Map 				m_itemTypesMap = null;
    //this fields contains a set of all modelTypes for which the script is allowed
    private Set 				m_allowedModelTypes = null;
    //the item kind the script runs on
    private int					m_runType;
    //the first runtype subtype of the script
    private int 				m_runTypeSubType;
    /**
     * These four fields hold the latest option of each kind; the same objects are also in
     * m_transformationOptions.
     */
    private PackageOption   m_packageOption = null;
    private GroupOption     m_groupOption = null;
    private ModelOption     m_modelOption = null;
    private ComboOption     m_comboOption = null;
    
	/**
	 * The item types map must be built before deliverAllowedModelTypes, which iterates it.
	 * m_runTypeSubType stays 0 when the script has no run type subtypes.
	 */
	public TransformationScriptImpl(TransformationMacroComponent component, AScriptInfo scriptInfo, IDatabaseContext dbContext) {
        super();
        m_component = component;
        m_locale = m_component.getContainer().getLocaleController().getInterfaceLocale();
        m_scriptInfo = scriptInfo;
        m_transformationOptions = new ArrayList();
        m_dbContext = dbContext;
        
        // get name and ID for the script
        m_scriptID = m_scriptInfo.getID();
        m_scriptName = m_scriptInfo.getName(m_locale);
        m_scriptDescription = m_scriptInfo.getDescription(m_locale);
        //the script is an event script if it has macro events
        m_eventScript = m_scriptInfo.getMacroEvents().length > 0 ? true : false;
        //connected item kinds
		m_itemKinds = m_scriptInfo.getItemKinds();
		//map each item kind to its item types
		setUpItemTypesMap(m_itemKinds);
		//get all modelTypes for which the script is relevant
		m_allowedModelTypes = deliverAllowedModelTypes();
		m_runType = m_scriptInfo.getRuntypeItemKind();
		// Only the first subtype is kept.
		if (m_scriptInfo.getRuntypeSubtypes() != null && m_scriptInfo.getRuntypeSubtypes().length > 0)
		{
    	   m_runTypeSubType = m_scriptInfo.getRuntypeSubtypes()[0];
		}
    }

    /**
     * The context parameter is used only when rebinding; the first build takes the component's
     * current UML context instead. Type values 0, 1, 2, 4 and 5 create Bool, Group, Model, Package
     * and Combo options, and any other value is skipped.
     */
    public ArrayList getOptions(UmlDesignerContext context) {
        AExecOption[] options = m_scriptInfo.getExecOptions(m_locale);
        if(m_transformationOptions.size() == 0){
           for (int i=0; i<options.length; i++) {
                switch (options[i].getType().value()) {
                    case 0:
                    	Option opt = new BoolOption(options[i].getName(), options[i].getDescription(),options[i].isMandatory(), m_locale);
                    	opt.setDBContext(m_dbContext);
                        m_transformationOptions.add(opt);
                        break;
                    case 1:
                        m_groupOption = new GroupOption(options[i].getName(), options[i].getDescription(), options[i].isMandatory(), options[i].isNeedWriteAccess(), m_locale, m_component.getUmlDesignerContext(), m_component);
                        m_groupOption.setDBContext(m_dbContext);
                        m_transformationOptions.add(m_groupOption);
                        break;
                    case 2:
                        // Only the first allowed type of the execution option is used, and it is
                        // mapped to its diagram metaclass.
                        int modelTyp = options[i].getTypes()[0];
                        UmlMetaclass metaclass = ArisElementBaseToClassMapping.getDiagramClass(modelTyp);
                        m_modelOption = new ModelOption(options[i].getName(), options[i].getDescription(), options[i].isMandatory(),
                                m_locale, m_component.getUmlDesignerContext(), modelTyp, metaclass, m_component);
                        m_modelOption.setDBContext(m_dbContext);
                        m_transformationOptions.add(m_modelOption);
                        break;
                    case 4:
                        m_packageOption = new PackageOption(options[i].getName(), options[i].getDescription(), options[i].isMandatory(), options[i].isNeedWriteAccess(), m_locale, m_component.getUmlDesignerContext(), m_component);
                        m_packageOption.setDBContext(m_dbContext);
                        m_transformationOptions.add(m_packageOption);
                        break;
                    case 5:
                        // Borrows the combo box of the first UmlExpandOptions option and wraps it
                        // in a new ComboOption that carries this script's name and description.
                        ComboOption comboOption = (ComboOption) new UmlExpandOptions().getOptions(m_locale).get(0);
                        m_comboOption = new ComboOption(options[i].getName(), options[i].getDescription(), options[i].isMandatory(), m_locale, comboOption.getComboBox());
                        m_comboOption.setDBContext(m_dbContext);
                        m_transformationOptions.add(m_comboOption);
                        break;
                    default:
                        break;
                }
            }
        }else{
            // On later calls only model, package and group options receive the new context, while
            // every option gets the current database context.
            Iterator it = m_transformationOptions.iterator();
            Object o = null;
            while(it.hasNext()){
                o = it.next();
                if (o instanceof ModelOption) {
                    ((ModelOption)o).setContext(context);
                }else if (o instanceof PackageOption) {
                    ((PackageOption)o).setContext(context);
                }else if (o instanceof GroupOption) {
                    ((GroupOption)o).setContext(context);
                }
                ((Option)o).setDBContext(m_dbContext);
            }
        }
        return m_transformationOptions;
    }

    /**
     * Calling this builds the options if they do not exist yet.
     */
    public boolean hasOptions(){
        return getOptions(m_component.getUmlDesignerContext()).size() > 0;
    }

    /**
     * Returns true when there are no options. Otherwise it returns false as soon as a mandatory
     * option is not set. Example: a mandatory unset option followed by an optional one stops the
     * loop with false.
     */
    public boolean optionsSet(UmlDesignerContext context) {
        // check if dialog has to be shown
        if(!hasOptions()) {return true;}
        boolean bool = false;
        Iterator it = m_transformationOptions.iterator();
        Option o = null;
        while(it.hasNext()){
        	o = (Option) it.next();
        	if (o.isMandatory() == true)
        	{
        		bool = false;
        		if (o.isOptionSet(context))
        		{
        			bool = true;
        		}
        		else
        		{
        			bool = false;
        			break;
        		}
        	}
        	else
			{
				bool = true;
			}                       
        }
        return bool;
    }

    /**
     * Does nothing before the options are built; it resets only options with context whose node ID
     * equals one of the given nodes.
     */
    public void resetOptionWithContext(INodeId[] nodeIds) {
        if (m_transformationOptions == null || m_transformationOptions.isEmpty())
        {
            return;
        }
        Object o = null;
        for (int i = 0; i < m_transformationOptions.size(); i++) {
            o = m_transformationOptions.get(i);
            if (o instanceof OptionWithContext) {
                OptionWithContext option = (OptionWithContext)o;
                for (int j = 0; j < nodeIds.length; j++) {
                    if (nodeIds[j].equals(option.getINodeId())) {
                        option.resetValue();
                    }
                }
            }
        }
    }

    public void setDbContext(IDatabaseContext newContext){
       m_dbContext = newContext;
    }

    public IDatabaseContext getDbContext(){
        return m_dbContext;
    }

    /**
     * setNodeIds must have been called with at least one node. Example: nodes [A, B] become
     * [scriptNode, A, B], with the script node taking A's server context; the method always
     * returns true.
     */
    public boolean start() {
    	//the script is started with the node id of a virtual script node
    	//as first parameter and then all selected models
    	INodeId[] nodeIds =  new INodeId[m_nodeIds.length + 1];
    	
        AScriptNodeId scriptId = new AScriptNodeId(m_scriptInfo, m_nodeIds[0].getServerContext());
        nodeIds[0] = scriptId;
        //this is the list of selected models, the list starts with index 1
        for(int i = 1; i <= m_nodeIds.length; i++)
        {
        	nodeIds[i]=m_nodeIds[i-1];
        }
        AResourceProvider provider = new AResourceProvider(m_component);
        provider.sendEvent(6107, nodeIds);
        return true;
    }

    public void setNodeIds(INodeId[] nodeIds) {
        m_nodeIds = nodeIds;
    }
    
    public String getUserMessage(){
        return m_userMessage.toString();
    }
    
    public String toString() {
        return m_scriptName;
    }
    
    public String getDescription(){
    	return m_scriptDescription;
    }
    
    public boolean isEventScript(){
    	return m_eventScript;
    }
    
    public int[] getItemKinds(){
    	return m_itemKinds;
    }
    
    /**
     * Returns null for a kind that is not among the script's item kinds, because the map holds
     * only those kinds.
     */
    public int[] getItemTypes(int modelKind){
    	return (int[])m_itemTypesMap.get(new Integer(modelKind));
    }
    
    public int getRuntype(){
    	return m_runType;
    }
    public int getRuntypeSubType(){
    	return m_runTypeSubType;
    }

    public String getScriptID(){
    	return m_scriptID;
    }
    
    public Set getAllowedModelTypes(){
    	return m_allowedModelTypes;
    }
    
    public AScriptInfo getScriptInfo(){
    	return m_scriptInfo;
    }
    
    public Locale getLocale(){
    	return m_locale;
    }
    
    /**
     * Keys are boxed item kinds; a repeated kind just overwrites its entry with the same type
     * array.
     */
    private void setUpItemTypesMap(int[] modelKind){
		m_itemTypesMap = new HashMap();
		for (int i=0; i < modelKind.length; i++)
		{
			int kind = modelKind[i];
			m_itemTypesMap.put(new Integer(kind), m_scriptInfo.getItemTypes(modelKind[i]));
		}
 	}
    
	/**
	 * Collects the union of models allowed by the method for each item type of each kind; it
	 * returns an empty set when no designer context exists for m_dbContext.
	 */
	private Set deliverAllowedModelTypes(){
		ADesignerContext ctx = m_component.getDesignerComponent().getDesignerContext(m_dbContext);
		Set result = new HashSet();
		if (ctx != null){
			for (Iterator it = m_itemTypesMap.entrySet().iterator(); it.hasNext();){
				Map.Entry entry = (Map.Entry) it.next();
				int[] modelTypes = (int[])entry.getValue();
				for (int i = 0; i<modelTypes.length; i++){
					result.addAll(ctx.getMethod().getAllowedModelsHavingOtn(modelTypes[i]));
				}
			}
		}
		return result;
	}

    
}
