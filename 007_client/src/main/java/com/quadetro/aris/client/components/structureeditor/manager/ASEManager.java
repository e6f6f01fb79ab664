/*
 * Holds one structure editing session: the model adapter, the meta config, an undo/redo command
 * interpreter, the editing control and the tree of object nodes. A session begins with one of the
 * two startEditor methods. They initialise the adapter and set global layout switches in
 * AMethodConfigurationSwitches, and when tree-table meta infos exist they initialise and refresh
 * the control. finishEditing ends the session: it resets those switches, disposes control and
 * adapter, clears undo history and listeners, and re-enables GUI actions. Any exception during
 * start leads there with saveChanges false, and the wait cursor is restored in a finally block.
 */
package com.quadetro.aris.client.components.structureeditor.manager;

import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.ISEComponent;
import com.quadetro.aris.client.components.structureeditor.adapter.ASEStructure;
import com.quadetro.aris.client.components.structureeditor.adapter.ISEAdapter;
import com.quadetro.aris.client.components.structureeditor.control.ASEControl;
import com.quadetro.aris.client.components.structureeditor.control.ISEControl;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ASETree;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEMetaConfig;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.AMethodConfigurationSwitches;

import java.util.Iterator;
import java.util.List;

public class ASEManager {
	
	private ISEAdapter m_adapter;
	private ISEMetaConfig m_metaConfig;
	private ISECommandInterpreter m_commandInterpreter;
	private ISEControl m_control;
	
	ISEComponent m_component;
	ASETree m_tree;
	
	/**
	 * The interpreter is created first because the control is built with it, and the interpreter
	 * receives this manager, so commands run against this manager's tree.
	 */
	public ASEManager(ISEComponent component, ISEAdapter adapter, ISEMetaConfig metaConfig) {
		m_component = component;
		m_adapter = adapter;
		m_metaConfig = metaConfig;
		m_commandInterpreter = new ASECommandInterpreter(this);
		m_control = new ASEControl(m_component, m_metaConfig, m_commandInterpreter);
		m_tree = new ASETree();
	}
	
	public void startEditor() {
		try {
			// wait cursor
			AArisGuiHelper.setWaitCursor(m_component, true);
		
			// Adapter initialisation and model preparation come before the global switch is set;
			// if either throws, the catch ends the session with finishEditing(false).
			m_adapter.initAdapter();
			m_adapter.prepareModelForEdit();
			
			//set layout strategy to use besides the smart design wizard, not set globally, 
			//so restore after designer is finished 
			AMethodConfigurationSwitches.g_bUseLayoutForStructureEditing = true;
			
			ISETreeTableMetaInfo[] metaInfos = m_metaConfig.getAvailableTreeTableMetaInfo();
            // With no meta infos the control is neither initialised nor refreshed, yet the layout
            // switch stays true until finishEditing resets it.
            if (metaInfos.length > 0) {
   		        // set layout strategy for SDW
                setLayoutStrategyForSmartDesign();
            		
                // instantiate control
                m_control.initialize(
                        m_adapter.getSmartDesignProfile(),
                        null,
                        null, 
                        m_adapter.getControlTableAdapter(),
                        createSpellCheckerController());
                
                // init with empty tree
                m_control.refresh(null);		
            }

		} catch(Exception e) {
			ASELoggerHelper.getLogger().severe(e, null);
			finishEditing(false);
		} finally {
			
			// restore default cursor
			AArisGuiHelper.setWaitCursor(m_component, false);	
		}
	}

	//set the smart design layout strategy
    private void setLayoutStrategyForSmartDesign() {
        // finishEditing sets this back to 0.
        AMethodConfigurationSwitches.g_iStructureEditLayoutStrategy = 2;
    }

    private ISESpellCheckerController createSpellCheckerController() {
        // The checker's language is the model language reported by the control table adapter.
        return new ASESpellCheckerController(m_component.getContainer(), m_adapter.getControlTableAdapter().getModelLanguage());
    }

    public void startEditor(INodeId node) {
		try {
			// wait cursor
			AArisGuiHelper.setWaitCursor(m_component, true);
		
			m_adapter.initAdapter();
			
			//set layout strategy to use besides the smart design wizard, not set globally, 
			//so restore after designer is finished 
			AMethodConfigurationSwitches.g_bUseLayoutForStructureEditing = true;
			
			// A null structure ends the session at once through finishEditing(false), and
			// prepareModelForEdit runs only after analysis returned a structure.
			ASEStructure structure = m_adapter.analyzeStructure(node);
			if (structure != null) {
				
				List l_roots = structure.getRoots();
				ISETreeTableMetaInfo[] metaInfos = m_metaConfig.getAvailableTreeTableMetaInfo();
				m_adapter.prepareModelForEdit();
				ISEObjectNode selectedNode = structure.getSelectedObject();
				
				if (metaInfos.length > 0) {
					// set the start and end connectors of the tree and add the root nodes
					m_tree.setStartConnectors(structure.getStartConnectors());
					m_tree.setEndConnectors(structure.getEndConnectors());
					// Each root is added at the top of the tree, with null for the other three
					// arguments, after the start and end connectors were set.
					for (Iterator iter = l_roots.iterator(); iter.hasNext();) {
						ISEObjectNode element = (ISEObjectNode) iter.next();
						getTree().addNode(null,element,null,null);
					}
					
					// set layout strategy for SDW
				    setLayoutStrategyForSmartDesign();
					
					// instantiate control
	                
				    m_control.initialize(
	                        m_adapter.getSmartDesignProfile(),
	                        l_roots,
	                        selectedNode, 
	                        m_adapter.getControlTableAdapter(),
	                        createSpellCheckerController());
					
					// init with tree builded before
					m_control.refresh(null);		
				}
	
			} else {
				finishEditing(false);						
			}
		} catch(Exception e) {
			ASELoggerHelper.getLogger().severe(e, null);
			finishEditing(false);			
		} finally {
			
			// restore default cursor
			AArisGuiHelper.setWaitCursor(m_component, false);	
		}
	}
	
	/**
	 * do finishing job
	 * @param saveChanges
	 */
	public void finishEditing(boolean saveChanges) {
		// dispose the editing control
		m_control.dispose();
		// A fresh tree replaces the old one so the next session starts with no nodes or
		// connectors.
		m_tree = new ASETree();
		
		// Both global switches set by startEditor are reset here; the layout strategy goes from 2
		// back to 0.
		AMethodConfigurationSwitches.g_bUseLayoutForStructureEditing = false;
        AMethodConfigurationSwitches.g_iStructureEditLayoutStrategy = 0;
		m_adapter.dispose(saveChanges);
		m_commandInterpreter.clearUndoRedoStack();
		m_commandInterpreter.unregisterAllStackChangeListener();
		m_component.getContainer().getGuiAccessController().enableGuiActions( true );
        
        // endDialog runs only when saveChanges is true, after the adapter has already been
        // disposed with that flag.
        if (saveChanges) {
            
            // do actions after editing
            m_control.endDialog();
        }    
	}

	/**
	 * @return ISEAdapter
	 */
	public ISEAdapter getAdapter() {
		return m_adapter;
	}
	
	public ASETree getTree() {
		return m_tree;
	}
	
	public ISEControl getControl() {
		return m_control;
	}
	
	/**
	 * Returns the adapter's smart design profile, not a value taken from m_metaConfig.
	 */
	public ISETreeTableMetaInfo getMetaInfo() {
		return m_adapter.getSmartDesignProfile();
	}
}
