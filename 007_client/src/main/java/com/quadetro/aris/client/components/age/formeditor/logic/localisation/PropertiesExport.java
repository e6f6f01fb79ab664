/*
 * Writes the localized strings of every screen form in a model to one properties file per locale.
 * actionPerformed clears the shared maps and runs exportScreenProperties on each screen. That step
 * parses the form blob, prefixes every bundle key with the screen GUID and '@', and files the
 * entry under its locale. After the user picks a directory, storePropertyFile writes each locale's
 * entries sorted by key and grouped under a header naming the screen. escapeProperty encodes each
 * key and value so the output is plain ASCII.
 */
package com.quadetro.aris.client.components.age.formeditor.logic.localisation;

import com.quadetro.age.common.aform.IFormular;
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
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;
import java.util.Set;

import javax.swing.JFileChooser;

/**
 * Refactoring Component to export a-Forms Localised string attributes to properties files for translation
 * 
 */
public class PropertiesExport implements ARefactoringComponent.IRefaclet
{
    /**
     * Maps a locale string to its Properties of "GUID@key" to translated text.
     * exportScreenProperties fills it, and storePropertyFile writes one file per entry.
     */
    private final HashMap<String, Properties> m_outputProperties = new HashMap<String, Properties>();
    /**
     * Maps a screen GUID (the prefix without '@') to the form name printed as the section header
     * in the output files.
     */
    final HashMap<String, String> m_screenNames = new HashMap<String, String>();

    /*
     * @see com.quadetro.aris.client.components.age.processdeployment.ARefactoringComponent.IRefaclet#actionPerformed(com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner, com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc, com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject[], com.quadetro.aris.client.components.basecomponents.macro.objects.IModel)
     */
    public void actionPerformed(AMacroDesigner designer, IOcc position,
            IBaseObject[] selected, IModel model) throws AMacroException
    {
        // clear all
        m_outputProperties.clear();
        // Both maps are instance fields, so clearing them keeps the entries of an earlier run out
        // of this export.
        m_screenNames.clear();
        // get all screens of this model
        IClientContainer container = designer.getDesigner().getContainer();
        // Every screen of the model's database context is exported, not only the selected objects.
        // All strings are collected before the directory dialog opens.
        for (IObjDef screenObj : AGEScreenDesignDataController
                .getAllScreenDesignObjects(container, AObjectAccessor.getNodeId(model)
                        .getDatabaseContext()))
        {
            exportScreenProperties(designer, screenObj);
        }
        JFileChooser fc = new JFileChooser();
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // On cancel nothing is written; the collected maps stay filled until the next run clears
        // them.
        if (JFileChooser.APPROVE_OPTION == fc.showSaveDialog(container.getParentFrame()))
        {
            File d = fc.getSelectedFile();
            if (d != null)
            {
                String dirname = d.getAbsolutePath();
                try
                {
                    // One file per collected locale. A model whose screens yield no locales writes
                    // no files.
                    for (String locale : m_outputProperties.keySet())
                    {
                        // Example: locale "de" goes to <dir>/aform_de.properties, while "en" goes
                        // to <dir>/aform.properties. PropertiesImport maps these names back to the
                        // same locales.
                        if (locale.equals("en")) // the root file is the default locale for ResourceBundle
                        {
                            storePropertyFile(dirname + "/aform.properties", //$NON-NLS-1$
                                    m_outputProperties.get(locale));
                        } else
                        {
                            String filename = dirname + "/aform_" + locale + ".properties";
                            storePropertyFile(filename, m_outputProperties.get(locale)); //$NON-NLS-1$
                        }
                    }
                } catch (Exception e)
                {
                    // The first failing file stops the loop. Files written before it stay on disk.
                    AMessageDialog.showError(container.getParentFrame(), e
                            .getLocalizedMessage(), "Error while saving");
                }
            }
        }
    }

    /**
     * Stores given properties for a specified locale on disk.
     * 
     * @param filename the path and name of the property file
     * @param outputProperties the properties for the given locale
     * @throws Exception
     */
    private void storePropertyFile(String filename, Properties outputProperties)
            throws Exception
    {
        // Only String keys are collected, so the sort and the '@' split below work on text.
        Enumeration propEnum = outputProperties.propertyNames();
        ArrayList<String> outputList = new ArrayList<String>();
        while (propEnum.hasMoreElements())
        {
            Object keyObj = propEnum.nextElement();
            if (keyObj instanceof String)
            {
                outputList.add((String) keyObj);
            }
        }
        // Every key starts with its screen GUID and '@', so sorting puts all keys of one screen
        // next to each other. The header below is therefore printed once per screen.
        Collections.sort(outputList);
        // startWrite and sort entrys
        String lastScreen = ""; //$NON-NLS-1$
        // Creates the file or overwrites an existing one at this path.
        FileOutputStream out = new FileOutputStream(filename);
        PrintStream print = new PrintStream(out);
        print.println("## AGE Screen Properties"); //$NON-NLS-1$
        // The second header line holds the current time. All lines after the first end with CRLF.
        print.printf("## %s\r\n", Calendar.getInstance().getTime().toString()); //$NON-NLS-1$
        for (String key : outputList)
        {
            // Keys with no '@', or with '@' at position 0, are still written but print no screen
            // header.
            int index = key.indexOf('@');
            if (index > 0)
            {
                String screenGuid = key.substring(0, index);
                // print info about screen name
                if (!screenGuid.equals(lastScreen))
                {
                    lastScreen = screenGuid;
                    //print Screen Name first
                    print.printf("\r\n## %s\r\n", m_screenNames.get(lastScreen)); //$NON-NLS-1$
                }
            }
            // Key and value are escaped the way Properties.store does it, so the entries are
            // plain ASCII.
            print
                    .printf("%s=%s\r\n", escapeProperty(key, true), //$NON-NLS-1$
                            escapeProperty(String.valueOf(outputProperties.get(key)), false));
        }
        print.close();
        out.close();
    }

    /**
     * Escapes a key or value for a properties file, using unicode escapes for non-ASCII characters.
     */
    private static String escapeProperty(String s, boolean isKey)
    {
        // Builds the escaped form character by character. Properties.load in PropertiesImport
        // decodes each escape back to the original text.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '\\': sb.append("\\\\"); break; //$NON-NLS-1$
                case '\n': sb.append("\\n"); break; //$NON-NLS-1$
                case '\r': sb.append("\\r"); break; //$NON-NLS-1$
                case '\t': sb.append("\\t"); break; //$NON-NLS-1$
                case '\f': sb.append("\\f"); break; //$NON-NLS-1$
                // These characters would otherwise end the key or start a comment when the file is
                // read back.
                case '=': case ':': case '#': case '!': sb.append('\\').append(c); break;
                case ' ':
                    // Spaces are escaped everywhere in keys but only at the start of values. Key
                    // "a b" becomes "a\ b", value " x" becomes "\ x", and value "a b" stays "a b".
                    if (isKey || i == 0)
                    {
                        sb.append('\\');
                    }
                    sb.append(c);
                    break;
                default:
                    if (c < 0x20 || c > 0x7e)
                    {
                        sb.append(String.format("\\u%04X", (int) c)); //$NON-NLS-1$
                    } else
                    {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    /*
     * @see com.quadetro.aris.client.components.age.processdeployment.ARefactoringComponent.IRefaclet#getName()
     */
    public String getName()
    {
        return "Export localisation properties for all screens"; //$NON-NLS-1$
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

    /**
     * Exports all uuid-prefixed Strings for all locales from the given object of type "AForm" into the regarding property file in which the 
     * uuid of the object is used as prefix. 
     * @param designer
     * @param screenObj
     */
    private void exportScreenProperties(AMacroDesigner designer, IObjDef screenObj)
    {
        // With GUID "abc", bundle key "title" is stored as "abc@title".
        String prefix = designer.getGUID(screenObj) + '@';
        IFormular formular = null;
        try
        {
            // 3676 is the AForm blob attribute
            IAttribute attr = designer.getAttribute(screenObj,
                    3676, null);
            // Screens without the attribute, or whose value is not a byte array, add nothing. An
            // AMacroException is logged and the screen is skipped.
            if (attr != null)
            {
                Object value = attr.getValue();
                if (value instanceof byte[])
                {
                    formular = ADFMethod.getIFormularFromBlob((byte[]) value);
                }
            }
        } catch (AMacroException e)
        {
            ADebug.printStackTrace(e);
            return;
        }
        // A screen whose blob could not be turned into a form adds neither a name nor strings.
        if (formular != null)
        {
                @SuppressWarnings("unchecked")
                ArrayList<String> locales = formular.getLocales();
            // save the screen name
            m_screenNames.put(prefix.substring(0, prefix.length() - 1), formular
                    .getFormName());
            // collect the strings of each locale
            for (String locStr : locales)
            {
                // getBundle returns the strings of the locale set last, so the locale has to be
                // switched before each read.
                formular.setLocale(locStr);
                IResourceBundle rb = formular.getBundle();
                Set<String> keys = rb.keySet();
                // One Properties object per locale is shared by all screens, so each locale file
                // holds every screen's strings.
                Properties propObj = m_outputProperties.get(locStr);
                if (propObj == null)
                {
                    // no properties-Object defined for this locale
                    propObj = new Properties();
                    m_outputProperties.put(locStr, propObj);
                }
                for (String key : keys)
                {
                    String value = rb.getString(key);
                    // A repeated GUID-prefixed key replaces the earlier value for that locale.
                    propObj.put(prefix + key, value);
                }

            }
        }
    }
}
