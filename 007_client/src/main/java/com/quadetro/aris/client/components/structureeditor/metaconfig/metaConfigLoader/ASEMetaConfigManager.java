package com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.method.utils.AMethodLocaleEnum;
import com.quadetro.aris.common.versioninfo.AInternalVersionInfoProvider;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Keeps the smart designs of the user profile: one ".sd" file each, in the smart design directory
 * for user-defined ones and in its "predefined" subdirectory for the predefined ones, which are
 * extracted again whenever the program version changes. New and changed designs are written on
 * save; a changed predefined design becomes user-defined.
 */
public class ASEMetaConfigManager
{
    private static ASEMetaConfigManager g_instance;

    /** Every known design by guid, in the order found. */
    private final Map<String, ASESmartDesignInfo> m_smartDesigns = new LinkedHashMap<String, ASESmartDesignInfo>();
    /** Designs added or changed since the last save, by guid. */
    private final Map<String, ISETreeTableMetaInfo> m_changedSmartDesigns = new HashMap<String, ISETreeTableMetaInfo>();
    private final List<Locale> m_installedLocales = new ArrayList<Locale>();

    public static synchronized ASEMetaConfigManager getInstance(IClientContainer container)
    {
        if (g_instance == null)
        {
            g_instance = new ASEMetaConfigManager();
        }
        return g_instance;
    }

    private ASEMetaConfigManager()
    {
        for (AMethodLocaleEnum methodLocale : AMethodLocaleEnum.values())
        {
            if (ALocaleConverter.getLocaleId(methodLocale.getLocale()) != 0)
            {
                m_installedLocales.add(methodLocale.getLocale());
            }
        }
        File predefinedDir = new File(getPredefinedSmartDesignDirectory());
        predefinedDir.mkdirs();
        extractPredefinedSmartDesigns(predefinedDir);
        registerFiles(predefinedDir, true);
        // user-defined files come second, so a changed predefined design replaces the original
        registerFiles(new File(getSmartDesignDirectory()), false);
    }

    private static String getSmartDesignDirectory()
    {
        return AClientPath.getSmartDesignDir();
    }

    public static String getPredefinedSmartDesignDirectory()
    {
        return getSmartDesignDirectory() + File.separator + "predefined";
    }

    /**
     * The predefined designs of the running edition (Express or standard) are written again when
     * the stored version differs from the program's.
     */
    private void extractPredefinedSmartDesigns(File predefinedDir)
    {
        String version = AInternalVersionInfoProvider.getInternalVersionInfo();
        String savedVersion = ARegistry.getInstance().getStringProperty(AUserSectionType.STRUCTURE_EDITOR,
                AUserPropertyType.PREDEFINED_SMART_DESIGN_VERSION, "");
        if (!savedVersion.equals(version) || savedVersion.equals(""))
        {
            ARegistry.getInstance().setProperty(AUserSectionType.STRUCTURE_EDITOR, AUserPropertyType.PREDEFINED_SMART_DESIGN_VERSION, version);
            for (File old : listSmartDesignFiles(predefinedDir))
            {
                old.delete();
            }
            ASEExtracterPredefinedSmartDesigns.copyAll(AOEMProfile.getCurrentProfile() != AOEMProfile.OEM_EXPRESS);
        }
    }

    private void registerFiles(File dir, boolean predefined)
    {
        ASEStructureSaxParser parser = new ASEStructureSaxParser(m_installedLocales.toArray(new Locale[m_installedLocales.size()]));
        for (File file : listSmartDesignFiles(dir))
        {
            ASETreeTableShortInfo shortInfo = parser.getFileInfo(file);
            if (shortInfo != null && shortInfo.getGuid() != null)
            {
                m_smartDesigns.put(shortInfo.getGuid(), new ASESmartDesignInfo(file, shortInfo, predefined));
            }
        }
    }

    private static File[] listSmartDesignFiles(File dir)
    {
        File[] files = dir.listFiles(new FileFilter()
        {
            public boolean accept(File file)
            {
                return !file.isDirectory() && file.getName().endsWith(".sd");
            }
        });
        return (files != null) ? files : new File[0];
    }

    public ISETreeTableShortInfo[] getShortInfoSmartDesigns()
    {
        List<ISETreeTableShortInfo> result = new ArrayList<ISETreeTableShortInfo>(m_smartDesigns.size());
        for (ASESmartDesignInfo info : m_smartDesigns.values())
        {
            result.add(info.getShortInfo());
        }
        return result.toArray(new ISETreeTableShortInfo[result.size()]);
    }

    /**
     * Loads anew every design that supports the model type; designs that fail to load are left
     * out.
     */
    public ISETreeTableMetaInfo[] getSmartDesigns(int modelTypeNum)
    {
        List<ISETreeTableMetaInfo> result = new ArrayList<ISETreeTableMetaInfo>();
        for (ASESmartDesignInfo info : m_smartDesigns.values())
        {
            for (int supported : info.getSupportedModelTypes())
            {
                if (supported == modelTypeNum)
                {
                    ISETreeTableMetaInfo metaInfo = load(info);
                    if (metaInfo != null)
                    {
                        result.add(metaInfo);
                    }
                    break;
                }
            }
        }
        return result.toArray(new ISETreeTableMetaInfo[result.size()]);
    }

    private ISETreeTableMetaInfo load(ASESmartDesignInfo info)
    {
        ISETreeTableMetaInfo changed = m_changedSmartDesigns.get(info.getGuid());
        if (changed != null)
        {
            return changed;
        }
        try
        {
            Document doc = newDocumentBuilder().parse(info.getFile());
            return new ASESmartDesignLoader(m_installedLocales).getMetaInfo(doc.getDocumentElement());
        }
        catch (Exception e)
        {
            ASELoggerHelper.getLogger().severe(e, "Smart design " + info.getFile() + " could not be loaded");
            return null;
        }
    }

    public void addUserDefinedSmartDesign(ISETreeTableMetaInfo metaInfo)
    {
        File file = new File(getSmartDesignDirectory() + File.separator + metaInfo.getGuid() + ".sd");
        m_smartDesigns.put(metaInfo.getGuid(), new ASESmartDesignInfo(file, ASESmartDesignFactory.extractShortInfo(metaInfo), false));
        m_changedSmartDesigns.put(metaInfo.getGuid(), metaInfo);
    }

    public void deleteSmartDesign(String guid)
    {
        m_changedSmartDesigns.remove(guid);
        ASESmartDesignInfo info = m_smartDesigns.remove(guid);
        if (info != null)
        {
            info.getFile().delete();
        }
    }

    /**
     * Copies the changed names and column positions into the design; it is written on save.
     */
    public void maintainSmartDesign(ISETreeTableShortInfo changedShortInfo)
    {
        ASESmartDesignInfo info = m_smartDesigns.get(changedShortInfo.getGuid());
        if (info == null)
        {
            return;
        }
        ISETreeTableMetaInfo metaInfo = load(info);
        if (metaInfo != null)
        {
            ASESmartDesignFactory.maintainSmartDesign(changedShortInfo, metaInfo);
            info.setShortInfo(ASESmartDesignFactory.extractShortInfo(metaInfo));
            m_changedSmartDesigns.put(info.getGuid(), metaInfo);
        }
    }

    /**
     * Writes each added or changed design to the user's smart design directory.
     */
    public void save()
    {
        new File(getSmartDesignDirectory()).mkdirs();
        for (ISETreeTableMetaInfo metaInfo : m_changedSmartDesigns.values())
        {
            if (!(metaInfo instanceof ASETreeTableMetaInfo))
            {
                continue;
            }
            File file = new File(getSmartDesignDirectory() + File.separator + metaInfo.getGuid() + ".sd");
            try
            {
                Document doc = newDocumentBuilder().newDocument();
                doc.appendChild(new ASESmartDesignSaver().marshallStructure(doc, (ASETreeTableMetaInfo) metaInfo));
                if (saveXMLDocument(file, doc))
                {
                    ASESmartDesignInfo info = m_smartDesigns.get(metaInfo.getGuid());
                    ASETreeTableShortInfo shortInfo = (info != null) ? info.getShortInfo() : ASESmartDesignFactory.extractShortInfo(metaInfo);
                    m_smartDesigns.put(metaInfo.getGuid(), new ASESmartDesignInfo(file, shortInfo, false));
                }
            }
            catch (Exception e)
            {
                ASELoggerHelper.getLogger().severe(e, "Smart design " + file + " could not be saved");
            }
        }
        m_changedSmartDesigns.clear();
    }

    /**
     * Writes the document as indented UTF-8 XML; false when the file could not be written.
     */
    public static boolean saveXMLDocument(File file, Document doc)
    {
        try
        {
            OutputStream out = new FileOutputStream(file);
            try
            {
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
                transformer.transform(new DOMSource(doc), new StreamResult(out));
            }
            finally
            {
                out.close();
            }
            return true;
        }
        catch (Exception e)
        {
            ASELoggerHelper.getLogger().severe(e, "Smart design " + file + " could not be written");
        }
        return false;
    }

    private static DocumentBuilder newDocumentBuilder() throws Exception
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // smart design files must not pull in external entities or DTDs
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return factory.newDocumentBuilder();
    }
}
