package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table.ModelSelectPage;
import com.quadetro.aris.client.components.umladvancedmodelling.testid.AUmlAdvModellingDialogID;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.table.core.editor.ABrowseEditor;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;

import java.util.Locale;

import javax.swing.table.TableCellEditor;

/**
 * Represents a MODEL value. The option is expected to denote an INodeId of a UML-Model.
 *  <br><br>
 */
public class ModelOption extends OptionWithContext {

	/** Type of the model to be accepted as a value of this option. */
	private int m_allowedModelType;

	/** The type of the MODEL's DIAGRAM that must be contained in the MODEL.
	 *  null means no concrete DIAGRAM metaclass.
	 */
	private UmlMetaclass m_allowedDiagramType = null;

	/** The table row value bound to the option. */ 
	private final ModelValue m_value;

	/**
	 * Constructor of an option for a model of the specified type.
	 * @param strName				- a short attribute name.
	 * @param strDescription		- a verbose attribute description.
	 * @param bMandatory			- a flag showing if this option is mandatory.
	 * @param locale				- current locale, used to show the value title and tool-tip.
	 * @param context				- context of the atomic action invocation (by default used to determine
	 * 								  the value for the option).
	 * @param iAllowedModelType		- allowed model type.
     * @param allowedDiagramType    - metaclass of diagrams to be accepted
	 * @param component				- the component creating the option
	 */
	public ModelOption(String strName
			, String strDescription
			, boolean bMandatory
			, Locale locale
			, UmlDesignerContext context
			, int iAllowedModelType
			, UmlMetaclass allowedDiagramType
			, IClientComponent component) {
		super(strName, strDescription, bMandatory, locale, component);
      	// The context is set before any value is read, so getValue() and getValueAsString() use
      	// this context's entry.
      	super.setContext(context);
		// The model type is stored without any check and is only returned by
		// getAllowedModelType().
		m_allowedModelType = iAllowedModelType;
		// Null means diagrams of any metaclass are accepted.
		m_allowedDiagramType = allowedDiagramType;
		m_value = new ModelValue(this, component.getContainer());
	};
	
	/**  @return Get the allowed model type. */
	public int getAllowedModelType() {
        return m_allowedModelType;
    }
	
	/**
	 * Get the allowed meta-class of any Diagram that must exist in the MODEL.
	 * @return		- metaclass of diagrams to be accepted, or null for no concrete metaclass
	 */
	public UmlMetaclass getAllowedDiagramType() {
	   return m_allowedDiagramType;
	}
	
	/** @return the value as ModelId, which can be null. */
    public INodeId getValue() {
    	// Null when the current context has no value or its value is not an INodeId.
    	return getINodeId();
    }
	
	/** @return a model value bound to this option. */
	public ITableValue getValueAsTableValue() {
		return m_value;
	}

	/**
	 * A model table value bound to the option.
	 */
	private static class ModelValue extends ABrowseValue {
		/** The option object, to forward several generic method calls. */
		private final ModelOption m_option;

		/** The client container used to instantiate the invoking component. */
		private final IClientContainer m_container;
		
		/**
		 * Constructor.
		 * The text field of the value is not editable; the model is chosen by a dialog.
		 * 
		 * @param option	- the ModelOption instance using this object.
		 * @param container	- the container used by the invoking component.
		 */
		public ModelValue(ModelOption option, IClientContainer container) {
			super("");
			m_option = option;
			m_container = container;
			// The model can be chosen only through the browse dialog; typing into the cell is
			// disabled.
			setTextFieldEditable(false);
		}

		/** @return string representing the value (short text). */
		private String asString() {
			return m_option.getValueAsString();
		}


		/** @return the value object. */
		public Object getValue() {
    	  	// The cell text is always recomputed from the option for its current context. The
    	  	// empty string passed to the superclass is never returned.
    	  	return asString();
		}

		/**
		 * Get the table cell editor with one-click button press
		 * @return	TableCellEditor
		 */
	    public TableCellEditor getCellEditor() {
	    	ABrowseEditor editor = (ABrowseEditor) super.getCellEditor();
	    	// The browse button works on the first click instead of the editor's default click
	    	// count.
	    	editor.setClickCountToStart(1);
	    	return editor;
	    }
		
		/**
	     * Launches an action dialog with a repository view to select a MODEL.
	     * @return string representing the MODEL in short text.
	     */
		public String onButtonClick() {
			ModelSelectPage page = new ModelSelectPage(m_option);
		    final MyHandler handler = new MyHandler(m_option.getResource().getString("ID_MODELOPTIONDLG_CHOOSE_MODEL.DBT"), "", page);
		    final AActionDialog dialog   = new AActionDialog(m_container.getParentFrame(), handler);
		    page.setDialog(dialog);
		    // Unlike the group dialog, this one is started with the SELECT_MODEL_DIALOG identifier
		    // string.
		    dialog.startDialog(AUmlAdvModellingDialogID.SELECT_MODEL_DIALOG.toString());
		    return asString();  // reflect changes in the table
		}
		
		 /**
         * A single-action, resizeable dialog handler for the model selection.
         */ 
	    private class MyHandler extends ADefaultActionDialogHandler {
	    	/**
	    	 * Same as the default handler, except that it reports a single action and a resizable
	    	 * dialog.
	    	 */
	    	MyHandler(String text, String text2, IPage page) {
	    		super(text, text2, page);
	    	}

	    	/** @exclude <!-- internal method --> */
	    	public boolean isSingleAction() {
	    		// Declares the dialog as having a single action.
	    		return true;
	    	}

	    	public boolean isResizeable() {
	    		return true;
	    	}
	    }
	}
}
