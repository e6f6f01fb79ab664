/*
 * Reads translated properties files back into the screen forms of a model. actionPerformed first
 * parses every screen's form blob into m_screenMap, keyed by GUID. For each chosen file, it
 * derives a language from the file name and lets importPropertyFile write every "GUID@key" entry
 * into the matching form. updateModifiedAForms then writes each changed form back to its screen
 * object as UTF-8 XML and returns how many were written. The three maps are shared between these
 * steps, and their order matters: loading, then importing, then saving.
 */
package com.quadetro.aris.client.components.age.formeditor.logic.localisation;

import com.quadetro.age.common.aform.IFormular;
import com.quadetro.age.common.aform.impl.AFormLowLevelAccessor;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.data.screendesign.AGEScreenDesignDataController;
import com.quadetro.aris.client.components.age.processdeployment.ARefactoringComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.ADFMethod;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

import javax.swing.JFileChooser;

public class PropertiesImport implements ARefactoringComponent.IRefaclet
{

    /**
     * GUID to parsed form. addAForm fills it, importPropertyFile changes the forms, and
     * updateModifiedAForms saves them.
     */
    HashMap<String, IFormular> m_screenMap = new HashMap<String, IFormular>();
    /**
     * GUID to the screen object whose attribute receives the saved XML. addAForm fills it together
     * with m_screenMap, so both maps hold the same GUIDs.
     */
    HashMap<String, IObjDef> m_screenObjMap = new HashMap<String, IObjDef>();
    /**
     * GUIDs of forms that received at least one string. The contains check keeps each GUID once,
     * so a form touched by several files is saved once.
     */
    ArrayList<String> m_modifiedAForms = new ArrayList<String>();

    /*
     * @see com.quadetro.aris.client.components.age.processdeployment.ARefactoringComponent.IRefaclet#actionPerformed(com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner, com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc, com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject[], com.quadetro.aris.client.components.basecomponents.macro.objects.IModel)
     */
    public void actionPerformed(AMacroDesigner designer, IOcc position,
            IBaseObject[] selected, IModel model) throws AMacroException
    {
        // define the common JFileChooser
        JFileChooser fc = new JFileChooser();
        // get all screens of this model
        IClientContainer container = designer.getDesigner().getContainer();
        // All screens of the model are parsed before the file dialog opens, including when the
        // user then cancels.
        for (IObjDef screenObj : AGEScreenDesignDataController
                .getAllScreenDesignObjects(container, AObjectAccessor.getNodeId(model)
                        .getDatabaseContext()))
        {
            addAForm(designer, screenObj);
        }

        // Allows several locale files to be imported and saved in one run.
        fc.setMultiSelectionEnabled(true);

        if (JFileChooser.APPROVE_OPTION == fc.showOpenDialog(container.getParentFrame()))
        {
            File[] selectedFiles = fc.getSelectedFiles();
            try
            {
                for (File f : selectedFiles)
                {
                    // Directories in the selection are skipped.
                    if (f.isFile())
                    {
                        String filename = f.getName();
                        if (filename.endsWith(".properties"))
                        {
                            // The language comes from the name. "aform.properties" has no '_' and
                            // imports as "en". "aform_de.properties" has '_' at 5 and '.' at 8;
                            // the difference is 3, so it imports as "de". "my_file.properties"
                            // gives a difference of 5 and is not imported.
                            int indexOfUnderScore = filename.lastIndexOf('_');
                            int indexOfPeriod = filename.lastIndexOf('.');
                            if (indexOfUnderScore < 0)
                            {
                                importPropertyFile(f, "en");
                            } else if (indexOfPeriod - indexOfUnderScore == 3)
                            {
                                importPropertyFile(f, filename.substring(
                                        indexOfUnderScore + 1, indexOfUnderScore + 3));
                            }
                        }
                    }
                }
                // Saving happens only after every file has been read. An exception in any file
                // jumps to the error dialog, so no screen is saved in that run.
                int numberOfScreens = updateModifiedAForms(designer);
                AMessageDialog.showInformationDialog(container.getParentFrame(),
                        "Number of updated screens: " + numberOfScreens);
            } catch (Exception e)
            {
                AMessageDialog.showErrorDialog(container.getParentFrame(), e
                        .getLocalizedMessage());
            }
        }
    }

    /**
     * Reads the specified file assuming it is a translation file for the
     * specified language.
     * 
     * @param f the file to read
     * @param l the language of the file
     * @throws Exception if the file could not be opened
     */
    @SuppressWarnings("unchecked")
    private void importPropertyFile(File f, String l) throws Exception
    {
        FileInputStream fin = new FileInputStream(f);
        Properties imported = new Properties();
        try
        {
            // load decodes the escapes written by PropertiesExport, so keys and values arrive as
            // their original text.
            imported.load(fin);
        } finally
        {
            fin.close();
        }
        // import translations
        Object keyObj = null;
        Enumeration propEnum = imported.propertyNames();
        while (propEnum.hasMoreElements())
        {
            keyObj = propEnum.nextElement();
            if (!(keyObj instanceof String))
            {
                continue;
            }
            String key = (String) keyObj;
            // The key is split at the first '@': "abc@title" gives screen "abc" and key "title".
            // Keys with no '@', or starting with '@', are ignored.
            int screenGuidIndex = key.indexOf('@');
            if (screenGuidIndex > 0)
            {
                String screenGuid = key.substring(0, screenGuidIndex);
                String localeKey = key.substring(screenGuidIndex + 1);
                String value = imported.getProperty(key);
                // A GUID that addAForm did not load, such as a screen from another model, gives
                // null and the entry is dropped.
                IFormular currentForm = m_screenMap.get(screenGuid);
                AFormLowLevelAccessor llformAccessor = new AFormLowLevelAccessor(
                        currentForm);
                if (currentForm != null)
                {
                    // Replaces that key's string for language l in the in-memory form only;
                    // nothing is persisted until updateModifiedAForms runs.
                    llformAccessor.setLocalizedString(l, localeKey, value);
                    if (!m_modifiedAForms.contains(screenGuid))
                    {
                        m_modifiedAForms.add(screenGuid);
                    }
                }
            }
        }
    }

    /**
     * Updates modified AForms. 
     * CAUTION: For internal use only! No transactions used here.
     * @param designer
     * @return the number of updated AForms
     * @throws AMacroException
     */
    private int updateModifiedAForms(AMacroDesigner designer) throws AMacroException
    {
        int num = 0;
        for (String guid : m_modifiedAForms)
        {
            IFormular currentForm = m_screenMap.get(guid);
            if (currentForm != null)
            {
                // The whole form, with all its locales, is serialized and stored as UTF-8 bytes in
                // the same attribute that addAForm read.
                String xmlS = currentForm.getFormXML();
                try
                {
                    // 3676 is the AForm blob attribute
                    designer.setAttributePersistent(m_screenObjMap.get(guid),
                            3676, xmlS
                                    .getBytes("UTF-8"), null);
                } catch (UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }
                // Counted for every listed form with a map entry; the count is shown in the
                // information dialog.
                num++;
            }
        }
        return num;
    }

    /**
     * Only screens whose attribute value is a byte array are entered in both maps under the GUID
     * that importPropertyFile matches against.
     */
    private void addAForm(AMacroDesigner designer, IObjDef screenObj)
    {
        String guid = designer.getGUID(screenObj);
        IFormular formular = null;
        try
        {
            IAttribute attr = designer.getAttribute(screenObj,
                    3676, null);
            if (attr != null)
            {
                Object value = attr.getValue();
                if (value instanceof byte[])
                {
                    formular = ADFMethod.getIFormularFromBlob((byte[]) value);
                    m_screenMap.put(guid, formular);
                    m_screenObjMap.put(guid, screenObj);
                }
            }
        } catch (AMacroException e)
        {
            // A screen whose attribute cannot be read is logged and left out, so its entries in
            // imported files are ignored.
            ADebug.printStackTrace(e);
        }
    }

    /*
     * @see com.quadetro.aris.client.components.age.processdeployment.ARefactoringComponent.IRefaclet#getName()
     */
    public String getName()
    {
        return "Import localisation properties for screens";
    }

    /*
     * @see com.quadetro.aris.client.components.age.processdeployment.ARefactoringComponent.IRefaclet#isEnabled(com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner, com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc, com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject[], com.quadetro.aris.client.components.basecomponents.macro.objects.IModel)
     */
    public boolean isEnabled(AMacroDesigner designer, IOcc position,
            IBaseObject[] selected, IModel model) throws AMacroException
    {
        // enabled only if at least one object is selected
        return selected.length > 0;
    }

}
