/*
 * Acts as a helper object for web-publishing report scripts. It loads HTML templates and other
 * files out of zip archives fetched from the script service, writes them into an output directory,
 * and answers questions about models, occurrences and method types for the current database
 * session. The constructor splits the script ID into a layout name and a version suffix, and these
 * two values shape the archive paths and template cache keys used afterwards. Model images arrive
 * as IPicture objects and are turned into designer models, whose occurrences are looked up,
 * flattened through unions and ordered by z-order. Web pages can also be fetched, cut down to
 * their body and given absolute links.
 */
package com.quadetro.aris.server.bl.logic.webpublisher;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceHelper;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.ATemplate;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.ATextOccDrawer;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.cl.framework.core.ANamingClientFactory;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.graphics.helper.AScaledGraphicHelper;
import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.aris.common.resourcebundles.AOEMResourceBundleProvider;
import com.quadetro.aris.common.resourcebundles.IOEMResourceBundleProvider;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonGraphicHelper;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AArisImageAccessor;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableAttrOcc;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableModel;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableTextOcc;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableUnion;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.methodimpl.logic.AServerMethod;
import com.quadetro.arismethod.properties.ARISMethodBundle;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.report.output.external.interfaces.IOutputObject;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ALocalPublisherRoot implements IReportExtension
{
    /**
     * Serves both as the name of the archive holding templates (html.zip) and as a path segment in
     * template cache keys.
     */
    private static final String TEMPLATES_PATH = "html";

    /**
     * Session ID used to fetch the database session again in some method lookups; m_session below
     * holds the session fetched once in the constructor.
     */
    private long m_sessionId;
    /**
     * Version suffix taken from the script ID, starting at its last '#', or empty. It is appended
     * to every archive path and, when present, replaces the layout part of template cache keys.
     */
    private String m_sSwcv;
    /**
     * Text before the first separator of the script ID; stays null when the ID holds neither '/'
     * nor '\'.
     */
    private String m_sLayoutName = null;
    /**
     * Filled by getScriptService on first use and then reused for the life of this object.
     */
    private IScriptServiceBI m_ScriptServiceBi = null;
    /**
     * Template text per cache key, kept for this instance only, so a template is fetched and
     * unpacked once per key.
     */
    private Map<String, StringBuilder> m_MtemplateCache = new HashMap<String, StringBuilder>();

    private AWebDbSession m_session;

    /**
     * Resource bundle provider whose base file name is ARISMethod.
     */
    private static final IOEMResourceBundleProvider arisBundleProvider = new AOEMResourceBundleProvider()
    {
        public String getFileName()
        {
            return "ARISMethod";
        }
    };

    /**
     * Shared comparator instances reused by the sort methods below instead of being created on
     * every call.
     */
    private AModelItemComparator miComp = new AModelItemComparator();
    private AModelItemReverseComparator mirComp = new AModelItemReverseComparator();
    private AAttrItemComparator aiComp = new AAttrItemComparator();
    private AAttrItemReverseComparator airComp = new AAttrItemReverseComparator();
    private ATypeComparator atComp = new ATypeComparator();
    private AReverseZOrderComparator arzComp = new AReverseZOrderComparator();

    /**
     * Example: scriptId "default/report.js#v2" gives layout name "default" and version suffix
     * "#v2"; "report.js" alone leaves the layout name null and the suffix empty.
     */
    public ALocalPublisherRoot(long sessionId, String scriptId)
    {
        this.m_sessionId = sessionId;
        this.m_sSwcv = getSwcvExtensionFromScriptId(scriptId);

        // A forward slash is preferred; the backslash is only looked for when no forward slash
        // exists, so the layout name ends at the first separator of that kind.
        int slashIndex = scriptId.indexOf("/");
        if (slashIndex == -1)
        {
            slashIndex = scriptId.indexOf("\\");
        }

        if (slashIndex != -1)
        {
            this.m_sLayoutName = scriptId.substring(0, slashIndex);
        }

        // The cast requires the session registered for this ID to be an AWebDbSession; any other
        // type throws ClassCastException here.
        m_session = (AWebDbSession) AWebDbSession.getDbSession(m_sessionId);
    }

    /**
     * Takes a locale code such as "de_CH", splits it into language "de" and country "CH", and
     * installs the matching method bundle on the server method of the current method instance.
     */
    public void setLanguage(String language)
    {
        String lang = language;

        String country = "";
        // Only the first underscore splits: "en_US_x" gives language "en" and country "US_x", and
        // a code without underscore gives an empty country.
        if (lang.contains("_"))
        {
            lang = lang.substring(0, lang.indexOf("_"));
            country = language.substring(language.indexOf("_") + 1);
        }

        // The session is fetched again by ID here rather than taken from m_session, and the method
        // object must be an AServerMethod for the cast to hold.
        AServerMethod aMethod = (AServerMethod) getCurrentMethodInstance((AWebDbSession) AWebDbSession.getDbSession(m_sessionId)).getIMethod();
        aMethod.setBundle(getBundle(new Locale(lang, country)));
    }

    public static IResourceBundle getBundle(Locale loc)
    {
        return ARISMethodBundle.getBundle(loc);
    }

    /**
     * Looks the script service up through the private name service named in the server
     * configuration on the first call; later calls return the stored reference.
     */
    private IScriptServiceBI getScriptService()
    {
        if (m_ScriptServiceBi == null)
        {
            m_ScriptServiceBi = IScriptServiceHelper.narrow(ANamingClientFactory.createNaming(AArisServerCfgReader.theInstance().getPrivateNameService()).lookup("QuadeTro.ARIS71.Site.ScriptService"));
        }
        return m_ScriptServiceBi;
    }

    /**
     * Returns the suffix from the last '#' to the end, including the '#': "a/b.js#7" yields "#7".
     * No '#', or a '#' only at index 0, yields an empty string, since only i > 0 counts.
     */
    private String getSwcvExtensionFromScriptId(String sScriptId)
    {

        String sSwcv = null;
        int i = sScriptId.lastIndexOf("#");
        if (i > 0)
        {
            sSwcv = sScriptId.substring(i);
            return sSwcv;
        }

        return "";
    }

    /**
     * Fetches the archive zipName.zip below layoutName from the script service, unpacks it and
     * returns the bytes of the entry named zipName/fileName, compared ignoring case. Returns an
     * empty array when no entry matches.
     */
    private byte[] getSingleFileFromZip(String layoutName, String zipName, String fileName, VASNInfo info) throws AException
    {
        byte[] bDefault = new byte[0];

        byte[] bZipDef = bDefault;
        try
        {
            // The path has the form layout + separator + zip + ".zip" + suffix, e.g.
            // "default/html.zip#v2" where the separator is '/'. The lock info is built from empty
            // values.
            bZipDef = getScriptService().getFile(10, layoutName + getFileSeparator() + zipName + ".zip" + m_sSwcv, new CoLockInfo("", "", "", "", 0, false), info);
        }
        catch (ScriptServiceException ex)
        {
            // A script service failure becomes an AException naming the requested file.
            throw new AException("Couldn't load template " + fileName + ".", ex);
        }
        catch (ScriptServiceLockException ex)
        {
        }

        // A lock exception above leaves the empty default array in place, and that is what gets
        // unpacked then.
        AZipEntry[] zipEntries = AArchivator.uncompress(bZipDef);
        // Dropping the reference lets the compressed bytes be collected while the entries are
        // scanned.
        bZipDef = null;

        for (AZipEntry zipEntry : zipEntries)
        {
            if (zipEntry.getName().equalsIgnoreCase(zipName + "/" + fileName))
            {
                return zipEntry.getFileData();
            }
        }

        return bDefault;
    }

    /**
     * Same fetch and unpack as getSingleFileFromZip, but returns every entry of the archive
     * without filtering.
     */
    private AZipEntry[] getAllFilesFromZip(String layoutName, String zipName, VASNInfo info) throws AException
    {
        byte[] bDefault = new byte[0];

        byte[] bZipDef = bDefault;
        try
        {
            bZipDef = getScriptService().getFile(10, layoutName + getFileSeparator() + zipName + ".zip" + m_sSwcv, new CoLockInfo("", "", "", "", 0, false), info);
        }
        catch (ScriptServiceException ex)
        {
            throw new AException("Couldn't load file s from" + zipName + ".", ex);
        }
        catch (ScriptServiceLockException ex)
        {
        }

        AZipEntry[] zipEntries = AArchivator.uncompress(bZipDef);
        bZipDef = null;

        return zipEntries;
    }

    /**
     * Overload that passes a fresh VASNInfo.
     */
    public ATemplate loadTemplate(String templateName) throws AException
    {
        return loadTemplate(templateName, new VASNInfo());
    }

    /**
     * Returns a template from the html archive of the layout, reading it from the script service
     * only on the first request for each cache key.
     */
    public ATemplate loadTemplate(String templateName, VASNInfo info) throws AException
    {
        // Without a version suffix the key is layout/html/name, e.g. "default/html/page.htm"; with
        // suffix "#v2" it becomes "page.htm#v2", so the layout name plays no part in that case.
        String sCacheKey = m_sLayoutName + File.separator + TEMPLATES_PATH + File.separator + templateName;
        if (m_sSwcv.length() > 0)
        {
            sCacheKey = templateName + m_sSwcv;
        }

        if (m_MtemplateCache.containsKey(sCacheKey))
        {
            // A cache hit builds a new ATemplate around the stored text instead of fetching the
            // archive again.
            ATemplate retval = new ATemplate(m_MtemplateCache.get(sCacheKey));
            retval.cache();
            return retval;
        }

        try
        {
            // A missing entry yields empty bytes and thus an empty template, which is cached like
            // any other.
            byte[] bTemplate = getSingleFileFromZip(m_sLayoutName, TEMPLATES_PATH, templateName, info);
            // Template bytes are always decoded as UTF-8.
            String sTemplate = new String(bTemplate, "UTF-8");

            StringReader sr = null;
            BufferedReader br = null;
            StringBuilder text = new StringBuilder();
            try
            {
                String nextLine;
                sr = new StringReader(sTemplate);
                br = new BufferedReader(sr);

                // Lines are rejoined with CRLF whatever their original ending, and a CRLF follows
                // the last line too: "a\nb" becomes "a\r\nb\r\n".
                while ((nextLine = br.readLine()) != null)
                {
                    text.append(nextLine);
                    text.append("\r\n");
                }

                br.close();
                br = null;
                ATemplate retval = new ATemplate(text);
                retval.cache();
                // The text is stored only after the ATemplate has been built and cache() called,
                // so a failure before that point leaves no cache entry.
                m_MtemplateCache.put(sCacheKey, text);
                sr.close();
                sr = null;
                return retval;
            }
            catch (IOException ex)
            {
                throw new AException("Couldn't load template " + templateName + ".", ex);
            }
        }
        catch (IOException ex)
        {
            throw new AException("Couldn't load template " + templateName + ".", ex);
        }
    }

    /**
     * Fetches the page without a proxy.
     */
    public String getHTMLDoc(String url) 
    {
       return getHTMLDoc(url, null);
    }
    
    /**
     * Downloads the page at url, optionally through an HTTP proxy, and returns only the inner part
     * of its body with links rewritten by replaceLinks. Returns "" on a malformed URL, on an I/O
     * failure, or when no body can be found.
     */
    public String getHTMLDoc(String url, String proxy)
    {
        try
        {
            StringBuilder html = getStringBuilder(openConnection(proxy, new URL(url)).getInputStream());

            // Example: "<html><body class=x>Hi</body>" gives bodyTag 6, start 19 and end 22, so
            // the body text is "Hi". The lines read are joined without line breaks, so a tag split
            // across lines is still found.
            int bodyTag = html.indexOf("<body");
            int start = html.indexOf(">", bodyTag);
            int end = html.indexOf("</body");
            // The bodyTag check matters because indexOf(">", -1) searches from the start and would
            // accept any '>'; end <= start rejects a closing tag that comes before the opening
            // one.
            if (bodyTag == -1 || start == -1 || end <= start)
                return "";
            String body = html.toString().substring(start + 1, end);

            return replaceLinks(body, url);
        }
        catch (MalformedURLException e)
        {
            ADebug.printStackTrace(e);
        }
        catch (IOException e)
        {
            ADebug.printStackTrace(e);
        }
        return "";
    }

    public String replaceChars(String mEvilString)
    {
        String theReturn = "";
        for (int i = 0; i < mEvilString.length(); i++)
        {
            String s1 = Integer.toHexString(mEvilString.charAt(i));
            int j = 4 - s1.length();
            for (int k = 0; k < j; k++)
            {
                s1 = "0" + s1;
            }

            String unicodeChar = "\\u" + s1;
            theReturn += unicodeChar;
        }

        return theReturn;
    }

    /**
     * Width of the default screen, or 1600 when the toolkit throws, as it does in a headless
     * environment.
     */
    public double getWidthAccordingScreenResolution()
    {
        double screenWidth = 1600.0;
        try
        {
            screenWidth = Toolkit.getDefaultToolkit().getScreenSize().getWidth();
        }
        catch (Exception ex)
        {
        }
        return screenWidth;
    }

    /**
     * Height of the default screen, or 1200 when the toolkit throws, as it does in a headless
     * environment.
     */
    public double getHeightAccordingScreenResolution()
    {
        double screenHeight = 1200.0;
        try
        {
            screenHeight = Toolkit.getDefaultToolkit().getScreenSize().getHeight();
        }
        catch (Exception ex)
        {
        }
        return screenHeight;
    }

    /**
     * Opens the connection through the proxy when a proxy string is given, otherwise directly; the
     * request is made when the caller reads the input stream.
     */
    private URLConnection openConnection(String proxy, URL url) throws MalformedURLException, IOException
    {
        URLConnection con;
        if (proxy != null)
        {
            con = url.openConnection(createProxy(proxy));
        }
        else
        {
            con = url.openConnection();
        }
        return con;
    }

    /**
     * Reads the stream line by line with the platform default charset and appends the lines
     * without their line breaks, then closes both readers.
     */
    private StringBuilder getStringBuilder(InputStream in) throws IOException
    {
        BufferedReader br = null;
        InputStreamReader isr = null;
        StringBuilder stringBuilder = new StringBuilder();
        isr = new InputStreamReader(in);
        br = new BufferedReader(isr);

        String line = null;
        while ((line = br.readLine()) != null)
        {
            stringBuilder.append(line);
        }
        isr.close();
        isr = null;
        br.close();
        br = null;
        return stringBuilder;
    }

    /**
     * The proxy string must be a URL; only its host and port are used, and the proxy is always of
     * HTTP type. A URL without an explicit port gives port -1, which InetSocketAddress rejects
     * with IllegalArgumentException.
     */
    private Proxy createProxy(String proxy) throws MalformedURLException
    {
        URL proxyURL = new URL(proxy);
        java.net.Proxy proxyServer = new Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(proxyURL.getHost(), proxyURL.getPort()));
        return proxyServer;
    }

    /**
     * Delegates the scaling of a rectangle for HTML export to AScaledGraphicHelper.
     */
    public Rectangle convertToRect(int minx, int miny, int width, int height, double imageScaleFactor, boolean isWebPublisher)
    {
        return AScaledGraphicHelper.scaleRectForHTMLExport(minx, miny, width, height, imageScaleFactor, isWebPublisher);
    }

    /**
     * Returns a new array one longer than array, with the new item at its end. If array is null,
     * empty or does not start with an AModelItem, its content is dropped and a one-element array
     * is returned.
     */
    public Object[] addModelItem(Object[] array, String name, String apiName, String content)
    {
        AModelItem anItem = new AModelItem(name, apiName, content);
        if (array != null && (array.length > 0) && (array[0] instanceof AModelItem))
        {
            AModelItem[] tmp = new AModelItem[array.length + 1];
            System.arraycopy(array, 0, tmp, 0, array.length);
            tmp[array.length] = anItem;
            array = null;
            return tmp;
        }
        return new AModelItem[] { anItem };
    }

    /**
     * Same as the overload above, but the new item also receives a count.
     */
    public Object[] addModelItem(Object[] array, String name, String apiName, int count, String content)
    {
        AModelItem anItem = new AModelItem(name, apiName, count, content);
        if (array != null && (array.length > 0) && (array[0] instanceof AModelItem))
        {
            AModelItem[] tmp = new AModelItem[array.length + 1];
            System.arraycopy(array, 0, tmp, 0, array.length);
            tmp[array.length] = anItem;
            array = null;
            return tmp;
        }
        return new AModelItem[] { anItem };
    }

    /**
     * The sort methods sort the given array in place and return that same array; this one orders
     * AModelItem elements by name, ascending and ignoring case.
     */
    public Object[] sort(Object[] array)
    {
        Arrays.sort(array, miComp);
        return array;
    }

    /**
     * Orders AModelItem elements by name, descending and ignoring case.
     */
    public Object[] sortReverse(Object[] array)
    {
        Arrays.sort(array, mirComp);
        return array;
    }

    /**
     * Natural order; every element must implement Comparable.
     */
    public Object[] sortList(Object[] array)
    {
        Arrays.sort(array);
        return array;
    }

    /**
     * Orders IAttr elements by Type(), ascending and ignoring case.
     */
    public Object[] sortAttrList(Object[] array)
    {
        Arrays.sort(array, aiComp);
        return array;
    }

    /**
     * Orders IAttr elements by Type(), descending and ignoring case.
     */
    public Object[] sortAttrListReverse(Object[] array)
    {
        Arrays.sort(array, airComp);
        return array;
    }

    /**
     * Orders AModelItem elements by type, ascending and ignoring case.
     */
    public Object[] sortType(Object[] array)
    {
        Arrays.sort(array, atComp);
        return array;
    }

    /**
     * Orders report occurrences the way the picture paints them: first in the designer model's
     * sorted order, then stably by descending z-order. Returns null unless occs is an IOcc array
     * and apicture an IPicture; occurrences that no designer occurrence matches are left out.
     */
    public Object[] sortZOrder(Object[] occs, Object apicture)
    {
        List<Object> theArray = new ArrayList<Object>();
        if (occs instanceof IOcc[] && apicture instanceof IPicture)
        {
            IDesignerHasUnion[] unionArray;
            // getAllOccs is given the model's sorted occurrences, and the resulting collection is
            // copied into an array in its own iteration order.
            Collection occObj = AModelHelper.getAllOccs(getSortedOccs(apicture));
            unionArray = new IDesignerHasUnion[occObj.size()];
            int cnt = 0;
            for (Object element : occObj)
            {
                unionArray[cnt] = (IDesignerHasUnion) element;
                cnt++;
            }

            if (unionArray != null)
            {
                Map<IOID, IOcc> occTable = new HashMap<IOID, IOcc>();
                for (Object occ : occs)
                {
                    try
                    {
                        // Report occurrences are keyed by the OID built from their object ID; one
                        // whose ID fails to convert is logged and never reaches the result, and of
                        // two with the same OID only the later one is kept.
                        occTable.put(AServerRuntime.theInstance().getOIDFactory().createOID(((IOcc) occ).ObjectID()), (IOcc) occ);
                    }
                    catch (AArisReportObjectException e)
                    {
                        ADebug.printStackTrace(e);
                    }
                    catch (AOIDCreationException e)
                    {
                        ADebug.printStackTrace(e);
                    }
                }
                for (IDesignerHasUnion du : unionArray)
                {
                    // A designer occurrence with a report match is taken as a whole; only when it
                    // has none are the members of a union searched, in their sorted order.
                    IOcc occ = occTable.get(du.getIOID());
                    if (occ != null)
                    {
                        theArray.add(occ);
                    }
                    else if (du instanceof ADrawableUnion)
                    {
                        for (IDesignerHasUnion member : ((ADrawableUnion) du).getSortedMembers())
                        {
                            occ = occTable.get(member.getIOID());
                            if (occ != null)
                            {
                                theArray.add(occ);
                            }
                        }
                    }
                }
                occTable.clear();
                occTable = null;
            }

            Object[] retVal = theArray.toArray(new Object[theArray.size()]);
            // Arrays.sort on objects is stable, so occurrences of equal z-order keep the designer
            // order built above.
            Arrays.sort(retVal, arzComp);

            theArray.clear();
            theArray = null;

            return retVal;
        }
        return null;
    }

    /**
     * Finds where the assignment symbol of an object or connection occurrence is drawn and scales
     * that rectangle; returns null for any other object.
     */
    public Rectangle getAssignmentRect(Object object, double imageScaleFactor, boolean isWebPublisher)
    {
        if (object instanceof IDesignerObjOcc)
        {
            Rectangle rect = AObjOccDrawer.getAssignmentSymbolPosition((IDesignerObjOcc) object);
            return ABPCommonGraphicHelper.scaleRect(rect.x, rect.y, rect.width, rect.height, imageScaleFactor, isWebPublisher);
        }
        else if (object instanceof IDesignerCxnOcc)
        {
            Rectangle rect = ACxnAttrDataManager.getAssignmentSymbolPosition((IDesignerCxnOcc) object);
            return ABPCommonGraphicHelper.scaleRect(rect.x, rect.y, rect.width, rect.height, imageScaleFactor, isWebPublisher);
        }
        return null;
    }

    /**
     * For a connectable occurrence returns the drawing rectangle of the attribute at the given
     * position; a text occurrence returns its bounding box whatever the position; anything else
     * gives null.
     */
    public Rectangle getAttrRect(Object parent, int position)
    {
        if (parent instanceof IDesignerConnectableOcc)
        {
            return AObjOccDrawer.getAttrOccDrawingRect((IDesignerConnectableOcc) parent, position);
        }
        else if (parent instanceof IDesignerTextOcc)
        {
            return ATextOccDrawer.getBoundingBox((IDesignerTextOcc) parent);
        }
        return null;
    }

    /**
     * Converts the AWT points to the report Point type and returns the bounding rectangle that
     * GeometryHelper computes for them.
     */
    public Rectangle getBoundingRect(Point[] pointsArray)
    {
        List<com.quadetro.aris.cscommon.webreportbase.reportobjects.Point> allPoints = new ArrayList<com.quadetro.aris.cscommon.webreportbase.reportobjects.Point>();
        for (Point point : pointsArray)
        {
            allPoints.add(new com.quadetro.aris.cscommon.webreportbase.reportobjects.Point(point.x, point.y));
        }

        com.quadetro.aris.cscommon.webreportbase.reportobjects.Point[] theArray = allPoints
                .toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.Point[pointsArray.length]);

        allPoints.clear();
        allPoints = null;

        return GeometryHelper.getBoundingRect(theArray);
    }

    /**
     * Overload that passes a fresh VASNInfo.
     */
    public String[] getAllFiles(String mSubDir)
    {
        return getAllFiles(mSubDir, new VASNInfo());
    }

    /**
     * Lists every entry of the archive mSubDir.zip under the layout, or under an empty layout name
     * when none was set. Returns an empty array when the archive can't be loaded.
     */
    public String[] getAllFiles(String mSubDir, VASNInfo info)
    {
        try
        {
            AZipEntry[] allFiles = null;
            if (m_sLayoutName != null)
            {
                allFiles = getAllFilesFromZip(m_sLayoutName, mSubDir, info);
            }
            else
            {
                allFiles = getAllFilesFromZip("", mSubDir, info);
            }

            String[] fileNames = new String[allFiles.length];

            for (int i = 0; i < allFiles.length; i++)
            {
                // Names not already below mSubDir get it as a prefix: in archive "images", entry
                // "logo.gif" becomes "images" + separator + "logo.gif", while "images/logo.gif"
                // stays as it is.
                if (allFiles[i].getName().startsWith(mSubDir + "/") == false)
                {
                    fileNames[i] = mSubDir + File.separator + allFiles[i].getName();
                }
                else
                {
                    fileNames[i] = allFiles[i].getName();
                }
            }
            return fileNames;
        }
        catch (AException ex)
        {
            ADebug.printStackTrace(ex);
        }
        return new String[0];
    }

    public void copyFiles(String[] strArr, String mDir)
    {
        copyFiles(strArr, mDir, new VASNInfo());
    }

    /**
     * Groups the requested names by their folder, loads one archive per folder and writes the
     * matching entries into mDir, overwriting existing files. Names without any separator are
     * skipped.
     */
    public void copyFiles(String[] strArr, String mDir, VASNInfo info)
    {
        Map<String, HashSet<String>> fileHash = new HashMap<String, HashSet<String>>();
        for (String fileName : strArr)
        {
            // slash holds the first '/' and backslash the last '/'; each falls back to the
            // backslash character only when the name has no '/'.
            int slash = fileName.indexOf('/');
            int backslash = fileName.lastIndexOf('/');

            if (slash < 0)
            {
                slash = fileName.indexOf('\\');
            }

            if (backslash < 0)
            {
                backslash = fileName.lastIndexOf('\\');
            }

            // The part up to the first separator is dropped only when the name holds more than one
            // separator; slash still refers to positions in the name as it was before.
            if (slash != backslash)
            {
                fileName = fileName.substring(slash + 1);
            }

            // Example: "images/logo.gif" gives slash and backslash 6, so the name stays whole, the
            // folder is "images" and the set for it holds "images/logo.gif".
            if (slash >= 0)
            {
                String subFolder = fileName.substring(0, slash);

                if (fileHash.containsKey(subFolder) == false)
                {
                    HashSet<String> hs = new HashSet<String>();
                    hs.add(fileName);
                    fileHash.put(subFolder, hs);
                }
                else
                {
                    fileHash.get(subFolder).add(fileName);
                }
            }
        }

        for (Map.Entry<String, HashSet<String>> entry : fileHash.entrySet())
        {
            AZipEntry[] allFiles = null;
            try
            {
                allFiles = getAllFilesFromZip(m_sLayoutName, entry.getKey(), info);
                for (AZipEntry ze : allFiles)
                {
                    // An entry is copied only when its name matches a stored name exactly, case
                    // and separators included.
                    if (entry.getValue().contains(ze.getName()))
                    {
                        String destination = ze.getName();
                        // Separators are turned into the platform's before writing, so
                        // writeToResult can find the folder part.
                        if (File.separatorChar == '\\')
                        {
                            destination = destination.replace('/', File.separatorChar);
                        }
                        else
                        {
                            destination = destination.replace('\\', File.separatorChar);
                        }
                        copyFile(ze.getFileData(), destination, true, mDir);
                    }
                }
            }
            catch (AException ex)
            {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Wraps writeToResult so any exception arrives as AException; the first parameter holds the
     * file data despite its name.
     */
    private boolean copyFile(byte[] sFileName, String filename, boolean bOverride, String mDir) throws AException
    {
        try
        {
            return writeToResult(filename, bOverride, mDir, sFileName);
        }
        catch (Exception ex)
        {
            throw new AException(ex.getMessage(), ex);
        }
    }

    /**
     * Writes the string as UTF-8 into outputDir at filePath, always overwriting. Every Java
     * platform must support UTF-8, so the empty-array fallback is not reached in practice.
     */
    public boolean writeToResult(File outputDir, String filePath, String av) throws AException
    {
        byte[] result;
        try
        {
            result = av.getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            result = new byte[0];
        }

        return writeToResult(filePath, true, outputDir.getPath(), result);
    }

    /**
     * Writes data below directory and returns true, or returns false without writing when the file
     * exists and bOverride is false. Every failure, I/O errors included, becomes an AException.
     */
    private boolean writeToResult(String mFileName, boolean bOverride, String directory, byte[] data) throws AException
    {
        try
        {
            String fileName = mFileName;

            if (File.separatorChar == '\\')
            {
                fileName = fileName.replace('/', File.separatorChar);
            }
            else
            {
                fileName = fileName.replace('\\', File.separatorChar);
            }

            // Only a folder part named exactly "images" is kept, and created when missing; any
            // other folder part is stripped: "images/a.png" goes to directory/images/a.png,
            // "css/x.css" to directory/x.css. A name whose only separator is at index 0 keeps it,
            // since the index must be above 0.
            if (fileName.lastIndexOf(File.separatorChar) > 0)
            {
                String subDict = fileName.substring(0, fileName.lastIndexOf(File.separatorChar));
                if (subDict.compareTo("images") == 0)
                {
                    File mDict = new File(directory + File.separator + subDict);
                    if (mDict.exists() == false)
                    {
                        mDict.mkdirs();
                    }
                    mDict = null;
                }
                else
                {
                    fileName = fileName.substring(fileName.lastIndexOf(File.separator) + 1);
                }
            }

            File nFile = new File(directory + File.separatorChar + fileName);
            if (nFile.exists() && bOverride == false)
            {
                return false;
            }

            // The stream is closed in finally, so a failing write still releases the file.
            FileOutputStream fos = new FileOutputStream(nFile);
            try
            {
                fos.write(data);

                data = null;
                fos.flush();
            }
            finally
            {
                fos.close();
            }
            fos = null;
            nFile = null;
            return true;
        }
        catch (Exception ex)
        {
            throw new AException(ex.getMessage(), ex);
        }
    }

    /**
     * Looks up the API name of a model type in the current method; logs and returns "" when the
     * method doesn't know the type.
     */
    public String getModelTypeAPIName(int modelTypeNum)
    {
        IMethodInstance createINewMethodInstance = getCurrentMethodInstance((AWebDbSession) AWebDbSession.getDbSession(m_sessionId));
        IModelMethod createIModelMethod = createINewMethodInstance.getIModelMethod();

        try
        {
            return createIModelMethod.getModelTypeTblEntry(modelTypeNum).a_APIName;
        }
        catch (AMethodException e)
        {
            ADebug.printStackTrace(e);
        }
        return "";
    }

    private String replaceLinks(String html, String url)
    {
        String absoluteLink = url.substring(0, url.lastIndexOf("/") + 1);

        html = replaceRec(html, absoluteLink, "a href=\"", 0);
        html = replaceRec(html, absoluteLink, "img src=\"", 0);
        html = cutString(html, "<object", "</object>", 0);

        return html;
    }

    /**
     * Copies html from from up to and including the next key, inserts absoluteLink there unless an
     * absolute link follows, and recurses past the key. Matching is exact and case-sensitive, so
     * "A HREF" or single-quoted values are left alone; recursion depth grows with the number of
     * occurrences.
     */
    private String replaceRec(String html, String absoluteLink, final String key, int from)
    {
        int i = html.indexOf(key, from);
        if (i == -1)
            return html.substring(from);
        String result = html.substring(from, i + key.length());
        int j = i + key.length();
        if (isAbsoluteLink(html, j) == false)
        {
            result += absoluteLink;
        }
        result += replaceRec(html, absoluteLink, key, j);
        return result;
    }

    /**
     * Removes each block from startKey to the next finalKey, both included. An unclosed block and
     * everything after it are kept. The text after a cut is passed on with the same from, which
     * both callers here set to 0.
     */
    private String cutString(String html, final String startKey, final String finalKey, int from)
    {
        int i = html.indexOf(startKey, from);
        if (i == -1)
            return html.substring(from);
        int j = html.indexOf(finalKey, i);
        if (j == -1)
            return html.substring(from);
        String subString = html.substring(i, j + finalKey.length());
        // keep the text in front of the cut block
        String prefix = html.substring(from, i);
        html = html.substring(i + subString.length());

        return prefix + cutString(html, startKey, finalKey, from);
    }

    /**
     * True when the text at from starts with http, ftp, file or mailto, compared case-sensitively;
     * https counts because it starts with http.
     */
    private boolean isAbsoluteLink(String html, int from)
    {
        String[] known = { "http", "ftp", "file", "mailto" };
        for (String link : known)
        {
            if (html.substring(from).startsWith(link))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Designer model behind a picture, or null for anything that is not an IPicture.
     */
    public static IDesignerModel getModel(Object image)
    {
        if (image instanceof IPicture)
            return AArisImageAccessor.getDesignerModel((IPicture) image);
        else
            return null;
    }

    /**
     * False for anything that is not an IPicture; for a picture, its designer model must not be
     * null.
     */
    public static boolean isLaneModel(Object image)
    {
        if (image instanceof IPicture)
            return AArisImageAccessor.getDesignerModel((IPicture) image).isLaneModel();
        else
            return false;
    }

    /**
     * Returns 0 when the picture has no designer model, 1 for a lane model, 2 for any other model
     * and 3 when the image is not an IPicture.
     */
    public static int laneMatrixOrNeither(Object image)
    {
        if (image instanceof IPicture)
        {
            IDesignerModel model = AArisImageAccessor.getDesignerModel((IPicture) image);

            if (model == null)
            {
                return 0;
            }
            else if (model.isLaneModel())
            {
                return 1;
            }

            return 2;
        }
        else
        {
            return 3;
        }
    }

    /**
     * Top-level occurrences of the picture's model in the model's own sorted order, not flattened
     * through unions; null for anything that is not an IPicture.
     */
    public IDesignerHasUnion[] getSortedOccs(Object image)
    {
        IDesignerHasUnion[] ret = null;
        if (image instanceof IPicture)
        {
            IDesignerModel dm = AArisImageAccessor.getDesignerModel((IPicture) image);
            ret = dm.getSortedDesignerOccs();
            dm = null;
        }
        return ret;
    }

    /**
     * image must be an IPicture, since the loop needs the array that getSortedOccs returns only
     * for pictures. Text occurrences keep their order and duplicates by equals are dropped;
     * contains is linear, so the cost grows with the square of the count.
     */
    public IDesignerTextOcc[] getSortedTextOccs(Object image)
    {
        List<IDesignerTextOcc> result = new ArrayList<IDesignerTextOcc>();

        for (IDesignerHasUnion occ : getSortedOccs(image))
        {
            if (occ.isTextOcc() && !result.contains(occ))
            {
                result.add((IDesignerTextOcc) occ);
            }
        }

        IDesignerTextOcc[] ret = result.toArray(new IDesignerTextOcc[result.size()]);
        result.clear();
        result = null;
        return ret;
    }

    /**
     * Maps each attribute occurrence of a connectable occurrence to its bounds in that
     * occurrence's attribute store; other occurrences give an empty map.
     */
    public Map<IDesignerAttrOcc, Rectangle> getAttrOccBounds(IDesignerOcc occ)
    {
        Map<IDesignerAttrOcc, Rectangle> positions = new HashMap<IDesignerAttrOcc, Rectangle>();

        if (occ instanceof IDesignerConnectableOcc)
        {
            AAbstractAttrDataManager stor = ((IDesignerConnectableOcc) occ).getAttStore();
            for (IDesignerAttrOcc attr : occ.getDesignerAttrOccs())
            {
                positions.put(attr, stor.getAttrOccBounds(attr));
            }
        }

        return positions;
    }

    /**
     * Searches all occurrences of the picture for the given object ID, checking each occurrence
     * and then the members of unions, and returns the first match. Returns null for a null or
     * empty ID, an ID that can't become an OID, an image that isn't an IPicture, or no match.
     */
    public IDesignerHasUnion getOcc(Object image, String objectID)
    {
        if (objectID != null && objectID.length() >= 1)
        {
            try
            {
                IDesignerHasUnion retVal = null;

                IOID oid = AServerRuntime.theInstance().getOIDFactory().createOID(objectID);

                if (image instanceof IPicture)
                {

                    Collection occObj = AModelHelper.getAllOccs(getSortedOccs(image));
                    IDesignerHasUnion[] unionArray = new IDesignerHasUnion[occObj.size()];
                    int cnt = 0;
                    for (Object element : occObj)
                    {
                        unionArray[cnt] = (IDesignerHasUnion) element;
                        cnt++;
                    }

                    for (IDesignerHasUnion du : unionArray)
                    {
                        if (du.getIOID().equals(oid))
                        {
                            return du;
                        }
                        else if (du instanceof ADrawableUnion)
                        {
                            for (IDesignerHasUnion member : ((ADrawableUnion) du).getSortedMembers())
                            {
                                if (member.getIOID().equals(oid))
                                {
                                    return member;
                                }
                            }
                        }
                    }

                    return retVal;
                }
            }
            catch (AOIDCreationException e)
            {
                ADebug.printStackTrace(e);
            }
        }
        return null;
    }

    public String getFileSeparator()
    {
        return File.separator;
    }

    /**
     * Reads the file line by line and returns, for each line starting with prefix, the rest of
     * that line: prefix "model=" and line "model=abc" give "abc". A missing or unreadable file
     * gives an empty array.
     */
    public String[] getPreviousSelection(String fileName, String prefix)
    {
        List<String> models = new ArrayList<String>();
        BufferedReader reader = null;

        try
        {
            FileReader in = new FileReader(fileName);
            reader = new BufferedReader(in);
            String line = null;

            while ((line = reader.readLine()) != null)
            {
                if (line.startsWith(prefix))
                {
                    models.add(line.substring(prefix.length()));
                }
            }

            in.close();
            reader.close();
        }
        catch (IOException e)
        {
            if (reader != null)
            {
                try
                {
                    reader.close();
                }
                catch (IOException e2)
                {
                    ADebug.printStackTrace(e2);
                }
            }
            return new String[0];
        }

        return models.toArray(new String[models.size()]);
    }

    /**
     * Delegates to AFileHelper.copyFile; an AException is logged and answered with false.
     */
    public boolean copyDocument(String source1, String target, boolean override)
    {
        try
        {
            return AFileHelper.copyFile(source1, target, override);
        }
        catch (AException ex)
        {
            ADebug.printStackTrace(ex);
        }
        return false;
    }

    /**
     * True when AMethodHelper.canStartAttribute accepts the type or the type is a user-defined
     * link attribute.
     */
    public boolean isLinkAttribute(int attrType)
    {
        return (AMethodHelper.canStartAttribute(attrType)  || isUserDefinedLinkattribute(attrType));
    }

    /**
     * Applies the test of isLinkAttribute only to types listed in relevantAttrTypeIDsArray as
     * decimal strings. A null or empty array, or one whose first element is "", gives false; an
     * element that is not a number throws NumberFormatException.
     */
    public boolean isLinkToActivate(String[] relevantAttrTypeIDsArray, int attrType)
    {
        boolean isRelevantAttrType = false;

        if (relevantAttrTypeIDsArray != null && relevantAttrTypeIDsArray.length > 0 && (relevantAttrTypeIDsArray[0].equals("") == false))
        {
            for (int i = 0; i < relevantAttrTypeIDsArray.length; i++)
            {
                if (Integer.valueOf(relevantAttrTypeIDsArray[i]).intValue() == attrType)
                {
                    isRelevantAttrType = true;
                }
            }
        }

        if (isRelevantAttrType == false)
        {
            return false;
        }

        return (AMethodHelper.canStartAttribute(attrType) || isUserDefinedLinkattribute(attrType));
    }

    public boolean isFeedbackToActivate(int attrType)
    {
        return AMethodHelper.isFeedbackRelevant(attrType);
    }

    public int getMailTypeNum()
    {
        return AMethodHelper.getMailTypeNum();
    }

    public boolean isMailToActivate(int attrType)
    {
        return AMethodHelper.isMailRelevant(attrType);
    }

    /**
     * Negative types are rejected before any method lookup; a type the method doesn't know is
     * logged and gives false.
     */
    private boolean isUserDefinedLinkattribute(int attrType)
    {
        if (attrType < 0)
        {
            return false;
        }

        AWebDbSession session = (AWebDbSession) AWebDbSession.getDbSession(m_sessionId);
        IMethodInstance createINewMethodInstance = getCurrentMethodInstance(session);

        try
        {
            // base type 13 denotes a hyperlink attribute
            return (createINewMethodInstance.getIAttributeMethod().getAttrTypeTblEntry(attrType).AttrBaseTypeNum == 13);
        }
        catch (AMethodException e)
        {
            ADebug.printStackTrace(e);
        }
        return false;
    }

    /**
     * Current method instance of the session's user object manager; the session must not be null.
     */
    private IMethodInstance getCurrentMethodInstance(AWebDbSession session)
    {
        return session.getUserObjectManager().getCurrentMethodInstance();
    }

    /**
     * Attribute type name from the method's type table; when that lookup fails, the original
     * attribute type name is returned instead.
     */
    public String getAttrName(int attrType)
    {
        String retVal = null;
        try
        {
            retVal = getCurrentMethodInstance(m_session).getIAttributeMethod().getAttrTypeTblEntry(attrType).AttrTypeName;
        }
        catch (AMethodException e)
        {
            retVal = getCurrentMethodInstance(m_session).getIAttributeMethod().getOriginalAttrTypeName(attrType);
        }
        return retVal;
    }

    /**
     * Active name of a connection base type from the session fetched in the constructor; "" when
     * the lookup fails.
     */
    public String getActiveCxnName(int cxnType)
    {
        String retVal = "";
        try
        {
            retVal = getCurrentMethodInstance(m_session).getIConnectionMethod().getCxnBaseTypeTblEntry(cxnType).CxnBaseTypeActiveName;
        }
        catch (AMethodException e)
        {
            ADebug.printStackTrace(e);
        }
        return retVal;
    }

    /**
     * Passive name of a connection base type from the session fetched in the constructor; "" when
     * the lookup fails.
     */
    public String getPassiveCxnName(int cxnType)
    {
        String retVal = "";
        try
        {
            retVal = getCurrentMethodInstance(m_session).getIConnectionMethod().getCxnBaseTypeTblEntry(cxnType).CxnBaseTypePassiveName;
        }
        catch (AMethodException e)
        {
            ADebug.printStackTrace(e);
        }
        return retVal;
    }

    /**
     * Original model type name from the current method instance.
     */
    public String getModelTypeName(int type)
    {
        return getCurrentMethodInstance(m_session).getIModelMethod().getOriginalModelTypeName(type);
    }

    /**
     * Original object type name from the current method instance.
     */
    public String getObjectTypeName(int type)
    {
        return getCurrentMethodInstance(m_session).getIObjectMethod().getOriginalObjTypeName(type);
    }

    /**
     * Reads the attribute of type linkTypeNum, in the model's language, from the model of a
     * drawable text occurrence and returns its plain text; any other occurrence type or any
     * failure gives "".
     */
    public String getLinkAttrValue(IDesignerTextOcc occ, int linkTypeNum)
    {
        String result = "";
        if (occ instanceof ADrawableTextOcc)
        {
            ADrawableModel dm = ((ADrawableTextOcc) occ).getADrawableModel();
            try
            {
                result = ADrawableAttrOcc.getText(occ, dm.getModel().getAttr(linkTypeNum, dm.getLanguage()), false, false).getPlainText();
            }
            catch (Exception e)
            {
                ADebug.printStackTrace(e);
            }
        }
        return result;
    }

    /**
     * Replaces every double quote with a single quote; other characters are left unchanged.
     */
    public String quotingStuff(String text)
    {

        return text.replace("\"", "'");

    }

    @Override
    public String toString()
    {
        return "WebPublisher";
    }

    public void printThisString(String string)
    {
    }

    public void printMemory(String string)
    {
    }

    /**
     * Saves the picture into the output object under the given file name and wraps any Throwable
     * in an Exception; anything that is not an IPicture is ignored.
     */
    public void Save(Object image, IOutputObject oDoc, String file) throws Exception
    {
        if (image instanceof IPicture)
            try
            {
                ((IPicture) image).Save(oDoc, file);
            }
            catch (Throwable ex)
            {
                throw new Exception(ex);
            }
    }

    /**
     * Maps a language code to a charset name, defaulting to iso-8859-1. Codes are compared
     * exactly, so "hr_HR" or "HR" get the default while "hr" gets iso-8859-2.
     */
    public String getCharset(String language)
    {

        String charset = "iso-8859-1";

        if (language.equals("hr") || language.equals("cs") || language.equals("hu") || language.equals("pl") || language.equals("ro") || language.equals("sk") || language.equals("sl"))
        {
            charset = "iso-8859-2";
        }

        if (language.equals("tr"))
        {
            charset = "iso-8859-5";
        }

        if (language.equals("ja"))
        {
            charset = "shift-jis";
        }

        return charset;
    }

    /**
     * Each comparator below casts its arguments, so an element of another type throws
     * ClassCastException during the sort.
     */
    private static class AModelItemComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            AModelItem d1 = (AModelItem) o1;
            AModelItem d2 = (AModelItem) o2;
            return d1.getName().compareToIgnoreCase(d2.getName());
        }
    }

    private static class AModelItemReverseComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            AModelItem d1 = (AModelItem) o1;
            AModelItem d2 = (AModelItem) o2;
            return d2.getName().compareToIgnoreCase(d1.getName());
        }
    }

    private static class AAttrItemComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            IAttr d1 = (IAttr) o1;
            IAttr d2 = (IAttr) o2;
            return d1.Type().compareToIgnoreCase(d2.Type());
        }
    }

    private static class AAttrItemReverseComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            IAttr d1 = (IAttr) o1;
            IAttr d2 = (IAttr) o2;
            return d2.Type().compareToIgnoreCase(d1.Type());
        }
    }

    private static class ATypeComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            AModelItem d1 = (AModelItem) o1;
            AModelItem d2 = (AModelItem) o2;
            return d1.getType().compareToIgnoreCase(d2.getType());
        }
    }

    /**
     * Puts higher z-order first; it compares instead of subtracting, so large long values can't
     * overflow into a wrong sign.
     */
    public static class AReverseZOrderComparator implements Comparator
    {
        public int compare(Object o1, Object o2)
        {
            long zOrder1 = ((IOcc) o1).getZOrder();
            long zOrder2 = ((IOcc) o2).getZOrder();

            return (zOrder1 == zOrder2 ? 0 : zOrder1 > zOrder2 ? -1 : 1);
        }
    }
}
