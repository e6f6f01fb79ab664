/*
 * Builds the method-wizard options panel. The constructor picks one server context, fetches that
 * server's full method through its proxies and, only when a method comes back, lays out a "use
 * configuration" checkbox, a configuration button, a read-only configuration field and three
 * model-type combo boxes for function types 1325, 242 and 293; otherwise it shows one or two info
 * rows. The proxies are also put into the AProxyStorer singleton, and the checkbox listener
 * reloads the solar proxy from there. The checkbox decides whether the combos or the configuration
 * controls are enabled, and saveData writes the choices back to the solar options.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.mysap.ISAPModelOptionInitializer;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.client.serverproxy.solar.ISolarProxy;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.arismethod.content.schema.ModelTypeTbl;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Options panel of the method wizard for the method configuration and the
 * SAP model types.
 */
public class AMethodWizardPanel extends ALayoutablePanel implements ISAPModelOptionInitializer {
   private IClientComponent m_component;
   /**
    * Null when the constructor found no usable server context; the checkbox listener replaces it
    * with the solar proxy held by AProxyStorer.
    */
   private ISolarProxy m_proxy;
   private IResourceBundle m_resourceBundle;
   /**
    * Created only when a method was loaded, so isValid checks it for null before use.
    */
   private ACheckBox m_ckbUseMethodConfiguration;
   
   AButton m_pbnShowConfigurations;
   ATextField m_txtCurrentConfiguration;
   /**
    * The three combos are created here rather than in the constructor, so they exist even when no
    * method was loaded; in that case they stay empty.
    */
   AComboBox m_cbProjectModel = new AComboBox();
   AComboBox m_cbScenarioModel = new AComboBox();
   AComboBox m_cbProcessModel = new AComboBox();
   /**
    * True when a server context was chosen but getMethod returned null; it selects the "no method"
    * info row.
    */
   private boolean notConnected ;
   /**
    * True when neither a single connected server nor a connected server of the first selected node
    * was found; it selects the "no selection" info row.
    */
   private boolean notSelected ;
   /**
    * The server context whose proxies and method the panel uses; it stays null when notSelected is
    * set.
    */
   private IServerContext m_IServerContext = null;
   /**
    * Full method fetched once in the constructor; a non-null value is what switches the
    * constructor to the full options layout.
    */
   private IMethod m_method;
   
	/**
	 * Combo entry that shows a model type name and carries its type number, which saveData reads
	 * back from the selected item.
	 */
	private static class CComboItem {
		final String m_string;
		final int m_typenum;
		
		CComboItem(String name, int typenum) {
			m_string = name;
			m_typenum = typenum;
		}
		
		@Override
		public String toString() {
			return m_string;
		}
		
		@Override
		public boolean equals(Object obj) {
			// Equality uses only the type number, so setSelectedItem matches any entry with the
			// same number whatever its name; two entries built for type 13 count as equal.
			if (obj instanceof CComboItem)
				return ((CComboItem)obj).m_typenum == m_typenum;
			return false;
		}
		
		@Override
		public int hashCode() {
			// Derived from the type number alone to stay consistent with equals; type 13 gives 52.
			return 39+m_typenum;
		}
	}
   

   /**
    * Constructor.
    *
    * @param clientComponent the given client component
    */
   public AMethodWizardPanel(ASolarComponent clientComponent) { 
	   // The container supplies the server contexts and the selection that decide which server the
	   // panel works with.
	   m_component = clientComponent;
	      
	   IClientContainer clientContainer = m_component.getContainer();      
		IServerContext[] connectedServerContexts = clientContainer.getServerAccessController().getServerContexts();
		INodeId[] selectedNodes = clientContainer.getSelectionController().getSelectedNodes();

		IServerContext connectedServer = null;
		IServerContext selectedServer = null;
		// Counts the connected contexts and remembers the last one; it notes a connected context
		// as selected only when it is the server context of the first selected node.
		int connectedCount = 0;
		for (int i = 0; i < connectedServerContexts.length; i++) {
			if (connectedServerContexts[i].isConnected()) {
				connectedCount++;
				connectedServer = connectedServerContexts[i];
				if (selectedNodes.length > 0 && selectedNodes[0].getServerContext()==connectedServerContexts[i]) {
					selectedServer = connectedServerContexts[i];
				}
			}
		}
		
		// A single connected server wins even if the selection points elsewhere. For example, with
		// two connected servers and the first selected node on the second one, that second server
		// is used, and with none connected notSelected is set.
		if(connectedCount==1 && connectedServer!=null) {
			m_IServerContext = connectedServer;
		}
		else if (selectedServer != null) {
			m_IServerContext = selectedServer;
		}
		else {
			notSelected = true ;
		}
      
      
		  
	   // All proxy and method loading is skipped when no server was chosen, leaving m_proxy and
	   // m_method null and notConnected false.
	   if( m_IServerContext != null) {
	      m_proxy = (ISolarProxy)m_IServerContext.getProxy(AServerProxyType.SOLAR);
	   
		   IConfigurationProxy configProxy = (IConfigurationProxy) m_IServerContext.getProxy(AServerProxyType.CONFIGURATION);
		   IMethodProxy methodProxy = AServerProxyFactory.getMethodProxy(m_IServerContext.getProxy(AServerProxyType.METHOD));

	      // These proxies are stored in the shared singleton so that other code, such as the
	      // checkbox listener, can reach them without this context.
	      AProxyStorer.getInstance().setSolarProxy(m_proxy);
	      AProxyStorer.getInstance().setConfigProxy(configProxy);
	      AProxyStorer.getInstance().setMethodProxy(methodProxy);
	      
	      m_method = getMethod(clientContainer);
	      // Set only here, so a missing method is reported as "not connected" only when a server
	      // context actually existed.
	      notConnected = (m_method == null);
		   
	   }

		m_resourceBundle = clientComponent.getBundle();
		
		// Without a method, every control below is skipped and only the info rows in the else
		// branch are added.
		if ( m_method != null) {
			m_ckbUseMethodConfiguration = new ACheckBox();
	      ARow solarOptionsRow1 = new ARow();
	      solarOptionsRow1.add(new AInfoPane(
      			m_resourceBundle.getString("SOLAR.OPTIONS.METHODWIZARD.OPTION.DBI")), 
            AResizing.HORIZONTAL);
	      add(solarOptionsRow1);
			
			ARow row2 = new ARow();
	      m_ckbUseMethodConfiguration.setText(m_resourceBundle.getString("SOLAR.OPTIONS.METHODWIZARD.USE_CFG.OBTN"));
	      m_ckbUseMethodConfiguration.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.OPTIONS.METHODWIZARD.USE_CFG.OBTN"));
	      // The checkbox starts from the stored transfer option; the block further down may still
	      // clear it.
	      m_ckbUseMethodConfiguration.setSelected(
				AModelOption.getOptions().getSolarOptions().getTransferOption().isUseConfiguration()
			);
      	// The listener is attached before the initial state is resolved, so the setSelected(false)
      	// call below can also notify it.
      	m_ckbUseMethodConfiguration.addChangeListener(new AMethodWizardCheckboxListener());  
	      	      	            
            row2.add(m_ckbUseMethodConfiguration, AResizing.NONE);
            
   	   m_pbnShowConfigurations = new AButton(
   			m_resourceBundle.getString("SOLAR.OPTIONS.SELECT_CFG.BTN"));
         m_pbnShowConfigurations.setMnemonic(m_resourceBundle.getMnemonic("SOLAR.OPTIONS.SELECT_CFG.BTN"));
   	   m_pbnShowConfigurations.addActionListener(new AShowConfigurationActionListener());
   	            	         
         row2.add(m_pbnShowConfigurations, AResizing.HORIZONTAL);
            
         add(row2);
            
         ARow row3 = new ARow();
         row3.add(new AInfoPane(
      			m_resourceBundle.getString("SOLAR.OPTIONS.CURRENT_CFG.BTN")), 
            AResizing.HORIZONTAL);
            
         m_txtCurrentConfiguration = new ATextField((String)null, 30); 

			// When the option is on, the configuration controls are enabled and the field is
			// filled from the proxy's current value.
			if (m_ckbUseMethodConfiguration.isSelected()) {
            m_pbnShowConfigurations.setEnabled(true);	         
            m_txtCurrentConfiguration.setEnabled(true);
            m_txtCurrentConfiguration.setEditable(false);	
         	
            // Any exception from the proxy is ignored here, leaving the field as it was
            // constructed; the emptiness check below then decides the layout.
            try {
	         	m_txtCurrentConfiguration.setText(m_proxy.getCurrent());
	         }
	         catch (Exception e) {
	         }
            
            // A non-blank current configuration locks the three model combos, because the
            // configuration takes their place.
            if(m_txtCurrentConfiguration.getText().trim().length()>0){
               m_cbProjectModel.setEnabled(false);
               m_cbScenarioModel.setEnabled(false);
               m_cbProcessModel.setEnabled(false);
            }
            else{
               // With a blank current configuration the panel falls back to manual model choice:
               // combos on, configuration controls off, checkbox cleared.
               m_cbProjectModel.setEnabled(true);
               m_cbScenarioModel.setEnabled(true);
               m_cbProcessModel.setEnabled(true);
               m_pbnShowConfigurations.setEnabled(false);	         
               m_txtCurrentConfiguration.setEnabled(false);
               m_ckbUseMethodConfiguration.setSelected(false);
            }	            				
			 } else {
            // With the option off, the configuration field is emptied and disabled and only the
            // combos can be edited.
            m_pbnShowConfigurations.setEnabled(false);	         
            m_txtCurrentConfiguration.setText("");
            m_txtCurrentConfiguration.setEnabled(false);
            m_cbProjectModel.setEnabled(true);
            m_cbScenarioModel.setEnabled(true);
            m_cbProcessModel.setEnabled(true);
         }  	            
	      row3.add(m_txtCurrentConfiguration, AResizing.HORIZONTAL);
	      add(row3);

			ARow solarOptionsRow2 = new ARow();
	      solarOptionsRow2.add(new AInfoPane(
	      			m_resourceBundle.getString("SOLAR.OPTIONS.SAPMODELTEXT.DBI")), 
	            AResizing.HORIZONTAL);
	      add(solarOptionsRow2);		      
	      		    
			// the project model (function type 1325)
			String sapProjectModelSentence = ATextHelper.FormatString(
				m_resourceBundle.getString("SOLAR.OPTIONS.SAPMODELCOMBOBOX.DBI"),
				getFunctionTypeName(1325,m_method)
			);
			ARow projectModelComboboxRow = new ARow();
			ALabel projectModelLabel = new ALabel(sapProjectModelSentence);
	      projectModelLabel.setDisplayedMnemonic(m_resourceBundle.getMnemonic("SOLAR.OPTIONS.SAPMODELCOMBOBOX.DBI"));
	      projectModelLabel.setLabelFor(m_cbProjectModel);
	      projectModelComboboxRow.add(projectModelLabel, AResizing.HORIZONTAL);
			projectModelComboboxRow.add(m_cbProjectModel, AResizing.HORIZONTAL);
			
			// One map is shared by all three addModels calls; addItem only reads from it, taking
			// extra entries for a type number when a list is stored under that number.
			Map cache = new HashMap();
			
			// Must run after the combo's label row is built but works on the field combo directly,
			// so adding the row afterwards is only a layout matter.
			addModels(m_method, 1325, cache); 	   

	      add(projectModelComboboxRow);	      
			
			// now the scenario model (function type 242)
			String sapScenarioModelSentence = ATextHelper.FormatString(
				m_resourceBundle.getString("SOLAR.OPTIONS.SAPMODELCOMBOBOX.DBI"),
				getFunctionTypeName(242,m_method)
			);
			ARow scenarioModelComboboxRow = new ARow();	      			
	      ALabel scenarioModelLabel = new ALabel(sapScenarioModelSentence);
	      scenarioModelLabel.setDisplayedMnemonic(m_resourceBundle.getMnemonic("SOLAR.OPTIONS.SAPMODELCOMBOBOX.DBI"));
	      scenarioModelLabel.setLabelFor(m_cbScenarioModel);
	      scenarioModelComboboxRow.add(scenarioModelLabel, AResizing.HORIZONTAL);
			scenarioModelComboboxRow.add(m_cbScenarioModel, AResizing.HORIZONTAL);

			addModels(m_method, 242, cache);
			add(scenarioModelComboboxRow);
			
			// now the process model (function type 293)
			String sapProcessModelSentence = ATextHelper.FormatString(
				m_resourceBundle.getString("SOLAR.OPTIONS.SAPMODELCOMBOBOX.DBI"),
				getFunctionTypeName(293,m_method)
			);
			ARow processModelComboboxRow = new ARow();	      			
	      ALabel processModelLabel = new ALabel(sapProcessModelSentence);
	      processModelLabel.setDisplayedMnemonic(m_resourceBundle.getMnemonic("SOLAR.OPTIONS.SAPMODELCOMBOBOX.DBI"));
	      processModelLabel.setLabelFor(m_cbProcessModel);
	      processModelComboboxRow.add(processModelLabel, AResizing.HORIZONTAL);
			processModelComboboxRow.add(m_cbProcessModel, AResizing.HORIZONTAL);

			addModels(m_method, 293, cache);
			add(processModelComboboxRow);

		} else {
		   ARow row1 = new ARow();
		   // Both flags can lead here, but with no server context only notSelected is set, so at
		   // most one message appears in practice.
		   if(notConnected) {
		      row1.add(new AInfoPane(
	      			m_resourceBundle.getString("SOLAR.OPTIONS.SAPMODELTEXT_NOMETHOD.INF")), 
	            AResizing.HORIZONTAL);
		   }
		   if(notSelected) {
		      row1.add(new AInfoPane(
		    			m_resourceBundle.getString("SOLAR.OPTIONS.SAPMODELTEXT_NOSELECTION.INF")), 
		          AResizing.HORIZONTAL);
		   }
      	      
	      add(row1);
		}

		// Called after every row has been added, in both branches.
		fillGap();	  
   }

   /**
    * hook method used to initialize the fields
    */
   public void setModelOptions() {
      // do nothing
   }

   /**
    * saves the data from the GUI fields into the options
    */
   public void saveData() {
		// The project combo being empty means no method was loaded and the checkbox was never
		// created, so the guard skips all saving then.
		if (m_cbProjectModel.getSelectedItem() != null) {
			AModelOption.getOptions().getSolarOptions().getMethodOption().setProjectModelType( ((CComboItem)m_cbProjectModel.getSelectedItem()).m_typenum);
			// The process and scenario combos are read in the same call, since all three are
			// filled together in the constructor.
			AModelOption.getOptions().getSolarOptions().getMethodOption().setProcessModelType( ((CComboItem)m_cbProcessModel.getSelectedItem()).m_typenum);
			AModelOption.getOptions().getSolarOptions().getMethodOption().setScenarioModelType( ((CComboItem)m_cbScenarioModel.getSelectedItem()).m_typenum);
	      AModelOption.getOptions().getSolarOptions().getTransferOption().setUseConfiguration(
	      	m_ckbUseMethodConfiguration.isSelected()
	      );
      }
   }

	/**
	 * Fills the combo for one function type. It first adds two fixed base type numbers, then every
	 * allowed model type whose original item type is one of those bases, excluding the bases
	 * themselves so they are not added twice. The stored option type number decides the selection.
	 */
	private void addModels(IMethod method, 
						   int functionTypeNumber,
						   Map cache) {
		IModelMethod modelMethod = method;
	
		switch(functionTypeNumber) {
			case 293:	
				// Process model combo: base types 13 and 134.
				addItem(modelMethod, m_cbProcessModel, 13, AModelOption.getOptions().getSolarOptions().getMethodOption().getProcessModelType(), cache);

		        addItem(modelMethod, m_cbProcessModel, 134, AModelOption.getOptions().getSolarOptions().getMethodOption().getProcessModelType(), cache);
				
				// now all the dependant item types
				for(Iterator iterator = modelMethod.getAllowedModelTypeNums().iterator(); iterator.hasNext();)
				{
					int itemTypeNum = ((Integer)iterator.next()).intValue();
					Integer intOrgItemTypeNum = AMethodHelper.getOrgItemTypeNum(itemTypeNum);
					
					// Example: if the allowed types are 13, 134 and 500, and
					// getOrgItemTypeNum(500) returns 13, then only 500 passes this test and is
					// added after the two bases.
					if((intOrgItemTypeNum.intValue() != 134 && intOrgItemTypeNum.intValue() != 13) || 
						itemTypeNum == 134 || itemTypeNum == 13)
						continue;
					
					addItem(modelMethod, m_cbProcessModel, itemTypeNum, AModelOption.getOptions().getSolarOptions().getMethodOption().getProcessModelType(), cache);
				}
		
				break;
				
 			case 242:
				// Scenario model combo: base types 12 and 13, filtered the same way in the loop
				// below.
				addItem(modelMethod, m_cbScenarioModel, 12, AModelOption.getOptions().getSolarOptions().getMethodOption().getScenarioModelType(), cache);
		        addItem(modelMethod, m_cbScenarioModel, 13, AModelOption.getOptions().getSolarOptions().getMethodOption().getScenarioModelType(), cache);
				
				// now all the dependant item types
				for(Iterator iterator = modelMethod.getAllowedModelTypeNums().iterator(); iterator.hasNext();)
				{
					int itemTypeNum = ((Integer)iterator.next()).intValue();
					Integer intOrgItemTypeNum = AMethodHelper.getOrgItemTypeNum(itemTypeNum);
					
					if((intOrgItemTypeNum.intValue() != 12 && intOrgItemTypeNum.intValue() != 13) || 
						itemTypeNum == 12 || itemTypeNum == 13)
						continue;
					
					addItem(modelMethod, m_cbScenarioModel, itemTypeNum, AModelOption.getOptions().getSolarOptions().getMethodOption().getScenarioModelType(), cache);
				}
		
				break;
				
			case 1325:
				// Project model combo: the same bases and filter as the scenario case, but stored
				// in the project type option.
				addItem(modelMethod, m_cbProjectModel, 12, AModelOption.getOptions().getSolarOptions().getMethodOption().getProjectModelType(), cache);
		        addItem(modelMethod, m_cbProjectModel, 13, AModelOption.getOptions().getSolarOptions().getMethodOption().getProjectModelType(), cache);
				
				// now all the dependant item types
				for(Iterator iterator = modelMethod.getAllowedModelTypeNums().iterator(); iterator.hasNext();)
				{
					int itemTypeNum = ((Integer)iterator.next()).intValue();
					Integer intOrgItemTypeNum = AMethodHelper.getOrgItemTypeNum(itemTypeNum);
					
					if((intOrgItemTypeNum.intValue() != 12 && intOrgItemTypeNum.intValue() != 13) || 
						itemTypeNum == 12 || itemTypeNum == 13)
						continue;
					
					addItem(modelMethod, m_cbProjectModel, itemTypeNum, AModelOption.getOptions().getSolarOptions().getMethodOption().getProjectModelType(), cache);
				}
				
				break;
		}	
	}

	/**
	 * Adds the entry for typeNum, then any ModelTypeTbl rows cached under typeNum. Each entry
	 * whose number equals selectedItemTypenum is selected, so when several match, the last one
	 * wins.
	 */
	private void addItem(IModelMethod method, AComboBox box, int typeNum, int selectedItemTypenum, Map cache) {
		ArrayList items = (ArrayList) cache.get(typeNum);
		
      // The display name comes from the method, so the label follows the method locale it was
      // fetched with.
      CComboItem item = new CComboItem(method.getModelTypeName(typeNum), typeNum);
		box.addItem(item);
		if (typeNum == selectedItemTypenum) {
			box.setSelectedItem(item);
		}
		
		// No cached list means only the single entry for typeNum is added.
		if(items==null) {
			return;
		}

		for(Iterator itemIterator = items.iterator(); itemIterator.hasNext();)
		{
			ModelTypeTbl modeltype = (ModelTypeTbl)itemIterator.next();
			item = new CComboItem(modeltype.ModelName,modeltype.ModelTypeNum);
			box.addItem(item);
			if (modeltype.ModelTypeNum == selectedItemTypenum) {
				box.setSelectedItem(item);
			}
		}
	}
   
    /**
     * Gets the full method for the connected server.
     * @param clientContainer	the client container
     * @return	the full method of the connected server
     */
    private IMethod getMethod(IClientContainer clientContainer) {
        // Fetches a new full method on each call, using the method locale and license key of the
        // container; with no server context it returns null.
        if(m_IServerContext!= null) {
        	IMethodProxy methodProxy = AServerProxyFactory.getMethodProxy(m_IServerContext.getProxy(AServerProxyType.METHOD));
            return methodProxy.getFullMethod(
                clientContainer.getLocaleController().getMethodLocale(),
                clientContainer.getLicenseController().getLicenseKey());
        }
               
        return null;
    }

    /**
     * Invalid only when the checkbox exists, is ticked and the configuration field is empty;
     * without a loaded method it is always valid.
     */
    @Override
    public boolean isValid(){
       
       //check, if configuration is set
       if((m_ckbUseMethodConfiguration != null) && m_ckbUseMethodConfiguration.isSelected()) {
          if (m_txtCurrentConfiguration.getText().length() > 0)
             return true ;
          else
             return false ;
       }
       
       return true ;           
    }

	private String getFunctionTypeName(int functionTypeNumber, IMethod method) {
		// Stays empty when the lookup fails, so the combo label is formatted with an empty type
		// name.
		String functionTypeName = "";
		try {
			// The entry is looked up with -1 as its first argument and the function type number as
			// its second.
			functionTypeName = method.getAttrValueTypeTblEntry(
                -1, functionTypeNumber).AttrValueTypeEntry;
		} catch (AMethodException e) {
			e.printStackTrace();
		}	  
		
		return functionTypeName;
	}
	
	/**
	 * Exposes the component passed to the constructor, which the AMethodWizardPanel constructor
	 * accepts as an ASolarComponent.
	 */
	public IClientComponent getClientComponent(){
		return m_component;
	}



   /**
    * Action listener for the show configurations button.
    * 
    */
   private class AShowConfigurationActionListener implements ActionListener {
      /**
       * Shows the configuration list dialog.
       */
      public void actionPerformed(ActionEvent e) {
         // Without a solar proxy there is nothing to list, so only a warning dialog is shown.
         if(m_proxy== null) {
         	AOptionPane.showMessageDialog(m_component.getParentFrame(),
         			ATextHelper.FormatString(
         				m_resourceBundle.getString("SOLAR.OPTIONS.METHODWIZARD.NO_SERVER_SELECTED.DBI"),""),
         			m_resourceBundle.getString("SOLAR.METHODWIZARD.WARNING.DBT"),0,null);
         } else {
	         // The bundle is set on the page class before the instance is created.
	         AMethodWizardConfigurationListPage.setBundle(m_resourceBundle);
	         // The page receives a freshly fetched method instead of m_method, and it is given
	         // this panel's field and checkbox.
	         AMethodWizardConfigurationListPage configurationList = new AMethodWizardConfigurationListPage(
	            m_resourceBundle.getString("SOLAR.OPTIONS.METHODWIZARD.STEP1.DBT"), "", m_component,
	            m_resourceBundle, getMethod(m_component.getContainer()));
	         configurationList.setText(m_txtCurrentConfiguration);
	         configurationList.setCheckbox(m_ckbUseMethodConfiguration);
	      
	         ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(
	            m_resourceBundle.getString("SOLAR.OPTIONS.METHODWIZARD.STEP1.DBT"), "",
	            configurationList);
	
	         AActionDialog actionDialog = new AActionDialog(
	            m_component.getContainer().getParentFrame(), dialogHandler);
	
	         // Runs the dialog built from the handler and the configuration list page.
	         actionDialog.startDialog();
         }
      }
   }
   
   /**
    * Listener, which is called, if the state of the checkbox "use configuration" changes
    */
   private class AMethodWizardCheckboxListener implements ChangeListener {
      /** called, if the state changes*/
      public void stateChanged(ChangeEvent e) {
         // Selecting the checkbox switches to configuration mode: it reloads the proxy from
         // AProxyStorer, locks the combos and enables the read-only configuration field.
         if (m_ckbUseMethodConfiguration.isSelected()) {
         	m_proxy = AProxyStorer.getInstance().getSolarProxy();
            m_cbProjectModel.setEnabled(false);
            m_cbScenarioModel.setEnabled(false);
            m_cbProcessModel.setEnabled(false);
	         m_pbnShowConfigurations.setEnabled(true);	         
	         m_txtCurrentConfiguration.setEnabled(true);
	         m_txtCurrentConfiguration.setEditable(false);	  				
	         String value = "";
	         
	         // An AProxyException leaves value empty, which leads to the second getCurrent call
	         // below. Any other exception returns at once, with the controls already switched and
	         // the text unchanged.
	         try {
		         value = m_proxy.getCurrent();
		      }
		      catch (AProxyException ex) {
		      	//ignored, the value is fetched again below
	      	}
		      catch (Exception ex) {
		      	//anything else, stop
	      		return;
		      }
		      		      		      		     
		      // A blank or null first result triggers one more call, and errors from that call are
		      // ignored.
		      if (value != null && value.trim().length() > 0) {
		         m_txtCurrentConfiguration.setText(value);
		      } else {
			      try {
				      m_txtCurrentConfiguration.setText(m_proxy.getCurrent());
			      }
			      catch (Exception ex) {
			      	//do nothing
		      	}	      	
	      	}
         } else {
            // Clearing the checkbox gives control back to the combos and empties the configuration
            // field, which also makes isValid pass.
            m_cbProjectModel.setEnabled(true);
            m_cbScenarioModel.setEnabled(true);
            m_cbProcessModel.setEnabled(true);
	         m_pbnShowConfigurations.setEnabled(false);
	         m_txtCurrentConfiguration.setText("");	         
	         m_txtCurrentConfiguration.setEnabled(false);
         }
      }
   }
   
   /**
    * Returns the current solar proxy, which the checkbox listener may have replaced, or null when
    * no server was chosen.
    */
   ISolarProxy getProxy() {
   	return m_proxy;
   }
   
	/**
	 * Returns the method loaded in the constructor, which may be null; unlike the private
	 * overload, it does not fetch it again.
	 */
	IMethod getMethod() {
	   return m_method;
	}
}
