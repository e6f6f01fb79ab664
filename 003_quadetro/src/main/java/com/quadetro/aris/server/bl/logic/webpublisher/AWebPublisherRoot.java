package com.quadetro.aris.server.bl.logic.webpublisher;

import com.quadetro.aris.cltech.common.core.ariscommon.VASNInfo;
import com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoS;
import com.quadetro.aris.cltech.server.core.rpts.CoLockInfo;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;
import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceHelper;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceException;
import com.quadetro.aris.cltech.server.core.rpts.ScriptServiceLockException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.ATemplate;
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
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonGraphicHelper;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AArisImageAccessor;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableAttrOcc;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableModel;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableTextOcc;
import com.quadetro.aris.server.bl.graphics.logic.drawables.ADrawableUnion;
import com.quadetro.aris.server.bl.logic.web.AWebDbSession;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.report.execution.extensions.IReportExtension;
import com.quadetro.report.output.external.interfaces.IPicture;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * This class possesses all methods which need to be called by the Freemarker scripts.
 */
public class AWebPublisherRoot implements IReportExtension
{ 
    private static final String TEMPLATES_PATH = "html";   
    private int m_sessionId;
    private IScriptServiceBI m_ScriptServiceBi = null;
    private Map<String,StringBuilder> m_MtemplateCache = new HashMap<String,StringBuilder>();
    private String m_sSwcv; // extension for version of server script extension which is located after '#' character i.e Index.htm#1.2

    /**
     * Constructor
     */
    public AWebPublisherRoot(int nDbSessionId, String sFirstScriptFileName)
    {
        m_sessionId = nDbSessionId;
        // The suffix is fixed once from the first script name. A null name throws
        // NullPointerException here.
        m_sSwcv = getSwcvExtensionFromScriptId(sFirstScriptFileName);
    }
    
    private IScriptServiceBI getScriptService()  
    {
        // The service is looked up lazily on first use and then reused, so constructing this
        // object does not contact the naming service.
        if (m_ScriptServiceBi == null) {
           m_ScriptServiceBi = IScriptServiceHelper.narrow(ANamingClientFactory.createNaming(AArisServerCfgReader.theInstance().getPrivateNameService())
                   .lookup("QuadeTro.ARIS71.Site.ScriptService"));   
        }   
        return m_ScriptServiceBi;
    }
    
    /**
     * The scriptID is formatted as the following: 
     * <scriptname.extension>#<version>
     * Very often (but not always) the version is also separated by a dot, 
     * so we cannot just take the string right of the last dot
     * @param sFirstScriptFileName
     * @return the script file extension
     */
    private String getSwcvExtensionFromScriptId(String sFirstScriptFileName)
    {
        // A '#' at position 0 is not counted, so that case gives no extension. The returned suffix
        // keeps the '#': "Index.htm#1.2" gives "#1.2".
        int nIndex = sFirstScriptFileName.lastIndexOf("#");
        if (nIndex > 0)
        {
            return sFirstScriptFileName.substring(nIndex);
        }
        else
        {
            return "";
        }
    }
    
    /**
     * Loads a template with the given name
     *
     * @param sTemplateName - template name
     * @return the loaded template
     * @throws AException - an exception is thrown if template could not be loaded
     */
    public ATemplate loadTemplate(String sTemplateName) throws AException
    {
        String sHtmlTemplateFileName = TEMPLATES_PATH + File.separator + sTemplateName;
        String sNewTemplateName = sHtmlTemplateFileName;
        // With a version suffix, the lookup name is the bare template name plus the suffix,
        // without the "html" path prefix. Without one, it is the prefixed path. For example,
        // "a.htm" with "#1.2" is fetched as "a.htm#1.2", and otherwise as "html" + separator +
        // "a.htm".
        if (m_sSwcv.length()> 0) {
            sNewTemplateName = sTemplateName + m_sSwcv;
        }
        StringBuilder stringBuilder = null;
        // The text is cached per lookup name for the lifetime of this instance. Entries are never
        // removed.
        if (m_MtemplateCache.containsKey(sNewTemplateName))
        {
            ATemplate template = new ATemplate(m_MtemplateCache.get(sNewTemplateName));
            template.cache();
            return template;
        }
        try
        {
            byte[] byteArrayBA = getScriptService().getFile(10,
                        sNewTemplateName, new CoLockInfo("","","","",0, false),
                        new VASNInfo(AArchiveSequenceInfo.WORKING_AREA.getASN(), AArchiveSequenceInfo.WORKING_AREA.getASFlags()));
            // The bytes are decoded with the platform default charset.
            String scanData = new String(byteArrayBA);
            StringReader reader = new StringReader(scanData);
            BufferedReader bufferedReader = new BufferedReader(reader);
            String templateLine = null;
            stringBuilder = new StringBuilder();
            while ((templateLine = bufferedReader.readLine()) != null)
            {
                stringBuilder.append(templateLine);
                // Every line, the last one included, ends in "\r\n" whatever line endings were
                // stored.
                stringBuilder.append("\r\n");
            }
            bufferedReader.close();
            
            ATemplate template = new ATemplate(stringBuilder);
            template.cache();
            m_MtemplateCache.put(sNewTemplateName,stringBuilder);
            return template;
        }
        catch (IOException e)
        {
            throw new AException("Couldn't load template " + sTemplateName + ".", e);
        }
        catch (ScriptServiceException e)
        {
            throw new AException("Couldn't load template " + sTemplateName + ".", e);
        }
        catch (ScriptServiceLockException e)
        {
            /*
             * it still returns an empty template, because it does not really 
             * matter, if there is an empty template or none at all
             */
        }
        // This is reached only after a lock exception. The empty template is not cached, so the
        // next call fetches again.
        return new ATemplate("");
    }
    
    /** 
     * Reads the HTML code of the body  
     * 
     * @param sInfoPageUrl - the URL of the HTML
     * @return the body code of the HTML 
     */
    public String getHTMLDoc(String sInfoPageUrl)
    {
        return getHTMLDoc(sInfoPageUrl, null);
    }
    
    /** 
     * Reads the HTML code of the body  
     * 
     * @param sInfoPageUrl - the URL of the HTML
     * @param sProxy - the URL (in the Form 'http://proxy.example:8080') of the Proxy-Server
     * @return the body code of the HTML 
     */
    public String getHTMLDoc(String sInfoPageUrl, String sProxy)
    {
        URL url;
        URLConnection uc;
        String sourceCodes;
        String bodyCode = "";
         
        try 
        {
            url = new URL(sInfoPageUrl);
            uc = openConnection(sProxy, url);
            StringBuilder temp = getStringBuilder(uc.getInputStream());
            // The body text starts after the '>' that closes the opening body tag, so any
            // attributes on <body> are not part of the result.
            int iBodyTag = temp.indexOf("<body");
            int iStartBody = temp.indexOf(">", iBodyTag);
            int iEndBody = temp.indexOf("</body");
            if (iBodyTag != -1 && iStartBody != -1 && iEndBody > iStartBody)
            {
                sourceCodes = temp.toString().substring(iStartBody+1, iEndBody);
                bodyCode = replaceLinks(sourceCodes, sInfoPageUrl);
            }
        } 
        catch (MalformedURLException e) 
        {           
            ADebug.printStackTrace(e);
        } 
        catch (IOException e) 
        { 
            ADebug.printStackTrace(e);
        }    
        // After a malformed URL or a read error, the error is logged and an empty string is
        // returned.
        return bodyCode;
    }
    
    /** 
     * Replaces every character with its Java unicode escape like '\\u0020'.
     * 
     * @param htmlCode - the HTML-code to convert
     * @return the converted code 
     */
    public String replaceChars(String htmlCode)
    {
        String convertet = "";
        for (int i = 0; i < htmlCode.length(); i++)
        { 
            String s = Integer.toHexString(htmlCode.charAt(i));
            int nPadding = 4 - s.length();
            for (int j = 0; j < nPadding; j++)
            {
                s = "0" + s;   
            }
            s = "\\u" + s;
            convertet+=s;
        }
        return convertet;
    }

    private URLConnection openConnection(String sProxy, URL url) throws MalformedURLException, IOException
    {
        URLConnection uc;
        // A null proxy opens the connection with the JVM's default settings.
        if (sProxy != null)
        {
            uc = url.openConnection(createProxy(sProxy));
        }
        else
        {
            uc = url.openConnection();
        }
        return uc;
    }
            
    private StringBuilder getStringBuilder(InputStream inputStream) throws IOException
    {
        InputStreamReader reader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(reader);
        String templateLine;
        StringBuilder stringBuilder = new StringBuilder();
        while ((templateLine = bufferedReader.readLine()) != null)
        {
            // readLine strips line terminators and nothing replaces them, so the result is a
            // single line. Markup split across lines is joined without a space.
            stringBuilder.append(templateLine);
        }
        reader.close();
        bufferedReader.close();
        return stringBuilder;
    }
    
    /** 
     * Creates a Proxy to a URL
     * 
     * @param sProxy - the URL (in the Form 'http://proxy.example:8080') of the Proxy-Server
     * @return a Proxy-Instance that can to be add for connecting to a URL
     * @Throws MalformedURLException
     */
    private Proxy createProxy(String sProxy) throws MalformedURLException 
    {
        URL uProxy;
        uProxy= new URL(sProxy);
        // URL.getPort returns -1 when the proxy URL has no explicit port, and InetSocketAddress
        // rejects -1. So sProxy must carry a port, as in the example above.
        return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(uProxy.getHost(), uProxy.getPort()));
    }
    
    /** 
     * Converts the coordinates of a rectangle into logical coordinates  
     * 
     * @param x0 - physical x-coordinate
     * @param y0 - physical y-coordinate
     * @param width0 - physical width
     * @param height0 - physical height
     * @param scalefactor0 - the scalefactor
     * @param isVector - if the file this rectangle belongs to is a vector-image
     * @return a rectangle with logical coordinates  
     */
    public Rectangle convertToRect(int x0, int y0, int width0, int height0, double scalefactor0, boolean isVector)
    {
        return AScaledGraphicHelper.scaleRect(x0,y0,width0,height0,scalefactor0,isVector);
    }
    
    /**
     * Add a simple model item to an existing model item array.
     * 
     * This can be needed to pass all relevant data to a sub-script.
     * 
     * @param modelItemArray the array of AModelItem
     * @param sName the name of the item
     * @param sType the type of te item. Note: For translatable items this is the guid.
     * @param sValue the value of the item
     * @return the existing (and extended) array
     */
    public Object[] addModelItem(Object[] modelItemArray, String sName, String sType, String sValue)
    {
        Object[] objArray;
        AModelItem modelItem = new AModelItem(sName, sType, sValue);
        if(modelItemArray != null && modelItemArray.length > 0 && modelItemArray[0] instanceof AModelItem)
        {
            // The result is always a new AModelItem[], even when the input was typed Object[].
            // Only the first element is checked, and arraycopy throws ArrayStoreException if a
            // later element is not an AModelItem.
            objArray = new AModelItem[modelItemArray.length+1];
            System.arraycopy(modelItemArray, 0, objArray, 0, modelItemArray.length);
            objArray[modelItemArray.length] = modelItem;
        }
        else
        {
            // A null or empty array, or one whose first element is not an AModelItem, is dropped,
            // and the result holds only the new item.
            objArray = new AModelItem[] {modelItem};
        }
        
        return objArray;
    }
    
    /**
     * Sorts a List with AModelItems
     * @param array - List with AModelItems to sort
     */
    public Object[] sort(Object[] array)
    {
          // Sorts in place by name, ignoring case, and returns the same array. Every element must
          // be an AModelItem.
          Arrays.sort(array,new AModelItemComparator());
          return array;
    }
      
    public Object[] sortList(Object[] array)
    {
        // Uses natural ordering, so the elements must be mutually Comparable. The array is sorted
        // in place.
        Arrays.sort(array);
        return array;
    }

    public Object[] sortType(Object[] array)
    {
          Arrays.sort(array,new ATypeComparator());
          return array;
    }
    
    /**
     * Sorts the occs of a picture according to their z-order.
     * 
     * occs and picture are declared as 'Object' because if they are declared as references freemarker maps wrong classes
     * 
     * @param occs List of occs which should be sorted
     * @param picture The picture used to be able to call the getSortedOccs method
     * @return the sorted list of Occs
     */
    public Object[] sortZOrder(Object[] occs, Object picture)
    {
        ArrayList<IOcc> sortedOccList = new ArrayList<IOcc>();

        // Any other argument types give an empty array instead of an exception.
        if (occs instanceof IOcc[] && picture instanceof IPicture)
        {
            // The model's sorted list decides the result order. The passed occs only decide
            // membership, so occs not found in the model are left out. Occs whose OID cannot be
            // built are logged and skipped.
            Object sortedOccsOfModel[] = getSortedOccs((IPicture)picture);
            HashMap<IOID,IOcc> occsOfModel = new HashMap<IOID, IOcc>();
            for (Object occ: occs)
            {
                try 
                {
                    occsOfModel.put(AServerRuntime.theInstance().getOIDFactory().createOID(((IOcc)occ).ObjectID()), (IOcc)occ);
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
            for(Object occ: sortedOccsOfModel)
            {
                IOcc helpOcc = occsOfModel.get(((IDesignerHasUnion)occ).getIOID());
                if (helpOcc != null)
                {
                    sortedOccList.add(helpOcc);
                }
                else if (occ instanceof ADrawableUnion)
                {
                    // The union itself was not among the passed occs, so its members are looked up
                    // one by one, in the union's own order.
                    IDesignerHasUnion[] unionMembers = ((ADrawableUnion)occ).getSortedMembers();
                    for(IDesignerHasUnion unionMember: unionMembers)
                    {
                        helpOcc = occsOfModel.get(unionMember.getIOID());
                        if (helpOcc != null)
                        {
                            sortedOccList.add(helpOcc);
                        }
                    }
                }
            }
        }
        // Arrays.sort on objects is stable, so occs with equal z-order keep the model order built
        // above. Beyond that, the highest z-order comes first.
        Object[] oArray = sortedOccList.toArray(new Object[sortedOccList.size()]);
        Arrays.sort(oArray, new AReverseZOrderComparator());
        return oArray;
    }
    
    /**
     * Calculates the assignment symbol position for an occurrence
     *
     * @param occurrence the occurrence for which the assignment symbol position
     * should be calculated. (will be casted to IDesignerObjOcc or
     * IDesignerCxnOcc)
     * @param scalefactor the scale factor the rectangle should be calculated
     * with
     * @param isVector if a vector-File is used the units are converted in a
     * different kind
     * @return the assignment symbol position. Returns null if the occurrence is
     * no IDesignerObjOcc or IDesignerCxnOcc.
     */
    public Rectangle getAssignmentRect(Object occurrence, double scalefactor, boolean isVector)
    {
        Rectangle rect = null;
        Rectangle assignmentPosition = null;
        // rect stays null unless the occurrence is an object or connection occurrence.
        if(occurrence instanceof IDesignerObjOcc)
        {
            assignmentPosition = AObjOccDrawer.getAssignmentSymbolPosition((IDesignerObjOcc)occurrence);
            rect = ABPCommonGraphicHelper.scaleRect(assignmentPosition.x, assignmentPosition.y,
                                                    assignmentPosition.width, assignmentPosition.height,                                                     
                                                    scalefactor, isVector);
        }
        else if(occurrence instanceof IDesignerCxnOcc)
        {
            assignmentPosition = ACxnAttrDataManager.getAssignmentSymbolPosition((IDesignerCxnOcc)occurrence);
            rect = ABPCommonGraphicHelper.scaleRect(assignmentPosition.x, assignmentPosition.y,
                                                    assignmentPosition.width, assignmentPosition.height,                                                     
                                                    scalefactor, isVector);
        }
        return rect;
    }
    
    /** 
     * Calculates the drawing rectangle of an attribute occurrence of an occ,
     * or the bounding box of a text occurrence
     * 
     * @param occurrence the occurrence for which the attribute symbol position
     * should be calculated. (will be casted to IDesignerConnectableOcc or
     * IDesignerTextOcc)
     * @param index the index of the attribute occurrence for which the attribute
     * symbol position of the occurrence is calculated.
     * @return the attribute symbol position. Returns null if the occurrence is
     * no IDesignerConnectableOcc or IDesignerTextOcc.
     */
    public Rectangle getAttrRect(Object occurrence, int index)
    {
    	Rectangle rect = null;
        // Connectable occs are checked first, so an occ that is also a text occ gets the attribute
        // rectangle, not the text bounding box.
        if(occurrence instanceof IDesignerConnectableOcc)
        {
        	rect = AObjOccDrawer.getAttrOccDrawingRect((IDesignerConnectableOcc)occurrence, index);
        }
        else if (occurrence instanceof IDesignerTextOcc) 
        {
        	rect = ATextOccDrawer.getBoundingBox((IDesignerTextOcc) occurrence);
        }
        return rect;
    }
    
    /**
     * Calculates the bounding box around a Point array 
     * 
     * @param points the point array to include in the bounding box
     * @return the bounding box around the point array
     */
    public Rectangle getBoundingRect(Point[] points) 
    {
        ArrayList<com.quadetro.aris.cscommon.webreportbase.reportobjects.Point> pointList = 
                new ArrayList<com.quadetro.aris.cscommon.webreportbase.reportobjects.Point> ();
        for(Point point: points)
        {
            pointList.add(new com.quadetro.aris.cscommon.webreportbase.reportobjects.Point(point.x, point.y));
        }
        return GeometryHelper.getBoundingRect(pointList.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.Point[points.length]));
    }
    
    /**
     * Returns the foldernames of a category folder. 
     * 
     * @param sCategory the Category for which the folders should be found
     * @return String Array with GUIDs
     */
    public String[] getAllFiles(String sCategory) 
    {
        int tableID = 10;
        try 
        {         
            // On a script-service failure, the error is logged and an empty array is returned
            // instead of throwing.
            CoReportDefinitionInfoS[] files = getScriptService().getScriptInfosByCategory(tableID,"",sCategory, 
                         new VASNInfo(AArchiveSequenceInfo.WORKING_AREA.getASN(), AArchiveSequenceInfo.WORKING_AREA.getASFlags()));
            String[] sArray = new String[files.length];
           
            for(int i =0;i < files.length; i++)
            {
                // Only the GUID of each entry is returned.
                sArray[i] = files[i].m_sGUID;
            }
           
            return sArray;
        } 
        catch (ScriptServiceException e) 
        {
            ADebug.printStackTrace(e);
        }     
        String[] sArray = new String[0];
        return sArray;

    }
    
    /**
     * 
     * Copies the files from a remote-source (These files are given via GUID) to a local-destination
     * If a file can't be copied, the error is logged and the iteration continues
     * 
     * @param sArray - the array of files
     * @param sDestDir - The directory-path where all files shall be stored
     * 
     */
    public void copyFiles(String[] sArray,String sDestDir)
    {

        for (String s : sArray)
        {
            String filename = s;
            // Only names with a '.' after the first character are copied. Others are skipped
            // without a log entry.
            boolean hasExtension = filename.indexOf(".") > 0;
            
            if (hasExtension)
            {
                try
                {
                    if (m_sSwcv.length()> 0) {
                        // The versioned name is used only for the lookup. The file is written
                        // under the unversioned name s.
                        filename = s + m_sSwcv;
                    }
                    // A failing file is logged and the loop goes on with the next one.
                    copyFile(filename,s,true,sDestDir);
                }
                catch(AException e)
                {
                    ADebug.printStackTrace(e);
                }
            }
        }
    }
    
    /**
     * 
     * Copies a file from a remote-source (sFileGUID) to a local-destination 
     * 
     * @param sFileGUID - the GUID of the file
     * @param sFileName - the File-Path for the destination
     * @param overwrite - a flag to set if files shall be overwritten when already existing
     * @throws AException 
     */
    private boolean copyFile(String sFileGUID, String sFileName, boolean overwrite, String sDestDir) throws AException 
    {
         
        int tableID = 10;
        try 
        {         
            // sFileGUID is the name sent to the script service. sFileName only shapes the
            // destination path.
            byte[] byteArrayBA = getScriptService().getFile(tableID,sFileGUID, new CoLockInfo("","","","",0, false),
                        new VASNInfo(AArchiveSequenceInfo.WORKING_AREA.getASN(), AArchiveSequenceInfo.WORKING_AREA.getASFlags()));
            return writeToResult(sFileName, overwrite, sDestDir, byteArrayBA);
        } 
        catch (Exception e) 
        {
            // Every failure, including I/O and script-service errors, surfaces as AException.
            throw new AException(e.getMessage(),e);        
        }     
    }
    
    /**
     * 
     * Writes the contents of a buffer to a file
     * 
     * @param file the destination file
     * @param sFileName the name of the file (shall not contain invalid character)
     * @param sBuffer the data itself
     */
    public boolean writeToResult(File file, String sFileName, String sBuffer)
    throws AException     
    {    
        // getBytes uses the platform default charset. This overload always overwrites, and file
        // supplies the destination directory, not the file itself.
        byte[] sBA = sBuffer.getBytes();
        return writeToResult(sFileName,true,file.getPath(),sBA);
    }

    /**
     * 
     * Writes the contents of a byte-Array to a file
     * 
     * @param sFileName - the file name (shall not contain invalid character)
     * @param overwrite - a flag to set if files shall be overwritten when already existing
     * @param sDestDir - The directory-path where all files shall be stored
     * @param byteArrayBA - the data itself
     * 
     */
    private boolean writeToResult(String sFileName, boolean overwrite, String sDestDir, byte[] byteArrayBA)
    throws AException 
    {    
        try 
        {         
            String tmpPath = sFileName;
            // Both slash styles are first mapped to the platform separator, so the directory
            // checks below see one kind of separator whichever form the name arrived in.
            if (File.separatorChar == '\\' )
            {
                tmpPath = tmpPath.replace('/', File.separatorChar);
            }
            else
            {   
                tmpPath = tmpPath.replace('\\', File.separatorChar); 
            }
            // Only a directory part that is exactly "images" is kept. Any other directory part is
            // dropped, so the file lands directly in sDestDir. For example, "images/a.png" is
            // written to sDestDir/images/a.png, while "css/x.css" and "a/images/b.png" are written
            // as sDestDir/x.css and sDestDir/b.png.
            if(tmpPath.lastIndexOf(File.separatorChar) > 0)
            {
                String path = tmpPath.substring(0, tmpPath.lastIndexOf(File.separatorChar));
                if(path.compareTo("images") == 0)
                {
                
                    File directory = new File(sDestDir + File.separator + path);
                    if(!directory.exists()){
                        directory.mkdirs();
                    }
                }
                else
                {
                    tmpPath = tmpPath.substring(tmpPath.lastIndexOf(File.separator)+1);
                }
            }
            File file = new File(sDestDir + File.separatorChar + tmpPath);
            //if the file shall not be overwritten:
            if (file.exists() && !overwrite)
            {
                return false;
            }
            FileOutputStream fs = new FileOutputStream(file); 
            try
            {
                fs.write(byteArrayBA);
            }
            finally
            {
                fs.close();
            }
            return true;
        } 
        catch (Exception e) 
        {
            throw new AException(e.getMessage(), e);  
        }   
    }
    
    /**
     * Reads the API name of the current method for the Modeltype with the id modeltypeNumber
     * 
     * @param modelTypeNumber the id of the Modeltype
     * @return the API name of the modeltype
     */
    public String getModelTypeAPIName(int modelTypeNumber)
    {
        AWebDbSession session = (AWebDbSession) AWebDbSession.getDbSession(m_sessionId);
        IModelMethod model = session.getUserObjectManager().getCurrentMethodInstance().getIModelMethod();
        String modelTypeAPIName = "";
        
        try
        {
            /*
             * The internal index should be equal to the modeltype number.
             */
            modelTypeAPIName = model.getModelTypeTblEntry(modelTypeNumber).a_APIName;
        }
        catch (AMethodException e)
        {
            // On failure, the error is logged and an empty string is returned.
            ADebug.printStackTrace(e);
        }
            
        return modelTypeAPIName; 
    }

    //modify links from relative to absolute
    private String replaceLinks(String htmlBodyCode, String htmlUrl)
    {
        String url = htmlUrl.substring(0, htmlUrl.lastIndexOf("/") + 1);
        String substitute = replaceRec(htmlBodyCode, url, "a href=\"", 0);
        substitute = replaceRec(substitute, url, "img src=\"", 0);
        substitute = cutString(substitute, "<object", "</object>", 0);
        return substitute;
    }
    
    /**
     * only works if there are no subtags!
     */
    private String replaceRec(String html, String url, String tag, int i)
    {
        int x = html.indexOf(tag, i);
        if (x != -1)
        {
            String substitute = html.substring(i, x + tag.length());
            i = x + tag.length();
            if (!isAbsoluteLink(html, i))
            {
                substitute += url; // relative link
            }
            return substitute + replaceRec(html, url, tag, i);
        }
        else
        {
            return html.substring(i);
        }
        
    }

    /**
     * cuts strings starting with tag1 and ending with tag2
     */
    private String cutString(String html, String tag1, String tag2, int i)
    {
        // Each pass removes one block, from tag1 through the end of tag2, and then rescans until
        // no tag1 with a later tag2 remains.
        int x = html.indexOf(tag1, i);
        if (x != -1)
        {
            int y = html.indexOf(tag2, x);
            if (y == -1)
            {
                return html.substring(i);
            }
            String tag = html.substring(x, y + tag2.length());
            html = html.substring(0, x) + html.substring(x + tag.length());
            return cutString(html, tag1, tag2, i);
        }
        else
        {
            return html.substring(i);
        }
    }
    
    /**
     * This is a case-sensitive prefix test only. "https" passes through "http", and a relative
     * path starting with one of these words, such as "files/a.htm", is also left unprefixed.
     */
    private boolean isAbsoluteLink(String a, int i)
    {
        String[] s = new String[] {"http", "ftp", "file", "mailto"};
        for (String prot : s)
        {
            if (a.substring(i).startsWith(prot))
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * reverse z-order comparator
     */
    public static class AReverseZOrderComparator implements Comparator
    {

        public int compare(Object o1, Object o2)
        {
            long zo1 = ((IOcc) o1).getZOrder();
            long zo2 = ((IOcc) o2).getZOrder();
            
            // A higher z-order sorts first, so z-orders 2 and 5 come out as 5, 2. Equal values
            // compare as 0, which keeps their input order under a stable sort.
            return zo1 == zo2 ? 0 : (zo1 > zo2 ? -1 : 1);
        }
    }  

    /**
     * Comparator that compares AModelItems
     */
    private static class AModelItemComparator implements Comparator
    {
        public int compare(Object elem1, Object elem2)
        {
            AModelItem item1 = (AModelItem)elem1;
            AModelItem item2 = (AModelItem)elem2;
            
            return item1.getName().compareToIgnoreCase(item2.getName());
           
        }
    }
    
    /**
     * compares types without taking upper/lower case in considerations;
     */
    private static class ATypeComparator implements Comparator
    {
        public int compare(Object elem1, Object elem2)
        {
            AModelItem item1 = (AModelItem)elem1;
            AModelItem item2 = (AModelItem)elem2;
            
            return item1.getType().compareToIgnoreCase(item2.getType());
           
        }
    }
    
    /**
     * 
     * Returns the IModel of a IPicture-object
     * 
     * @param picture the picture whose model is needed
     * @return the model of the picture
     */
    public static IDesignerModel getModel(Object picture)
    {
        IDesignerModel dm = null;
        
        // Returns null for anything that is not an IPicture.
        if(picture instanceof IPicture)
        {
            dm = AArisImageAccessor.getDesignerModel((IPicture)picture); 
        }
        
        return dm;
    }
    
    /**
     * 
     * Checks if the given model is a lane diagram
     * 
     * @param picture the picture whose model is needed
     * @return true if the model of the image is a lane type model
     */
    public static boolean isLaneModel(Object picture)
    {
        boolean isLane = false;
        
        // Anything that is not an IPicture counts as not a lane model.
        if(picture instanceof IPicture)
        {
            IDesignerModel dm = AArisImageAccessor.getDesignerModel((IPicture)picture);
            isLane = dm.isLaneModel();
        }
        
        return isLane;
    }
    
    /**
     * Returns a sorted list of occurrences. Occurrences which are members
     * of a union are left out. Instead the union is included as
     * one occurrence
     * @param o a picture with an underlying model 
     * @return the sorted occs
     */
    public IDesignerHasUnion[] getSortedOccs(Object o)
    {
        if (o instanceof IPicture) 
        {
            return AArisImageAccessor.getDesignerModel((IPicture) o).getSortedDesignerOccs();
        }
        // Returns null for anything that is not an IPicture.
        return null;
    }  
    
    public IDesignerTextOcc[] getSortedTextOccs(Object o)
    { 
        ArrayList <IDesignerTextOcc> list = new ArrayList<IDesignerTextOcc>();      
        // Only top-level entries are examined, so text occs inside a union are not reached. The
        // contains check drops repeated entries.
        for (IDesignerHasUnion occ : getSortedOccs(o))
        {
            if (occ.isTextOcc() && !list.contains(occ))
            {
                list.add((IDesignerTextOcc)occ);
            }
        }
        return list.toArray(new IDesignerTextOcc[list.size()]);
    }
    
    /**
     * Returns a map between attribute occurrences of the given occurrence and
     * their bounds.
     * 
     * @param o
     *            An IDesignerOcc
     * @return Map with the bounds of the attribute occurrences of the object
     */
    public Map<IDesignerAttrOcc, Rectangle> getAttrOccBounds(IDesignerOcc o)
    {
        HashMap<IDesignerAttrOcc, Rectangle> hash = new HashMap<IDesignerAttrOcc, Rectangle>();
        // Occs that are not connectable give an empty map, never null.
        if (o instanceof IDesignerConnectableOcc)
        {
            AAbstractAttrDataManager store = ((IDesignerConnectableOcc) o).getAttStore();
            for (IDesignerAttrOcc attOcc : o.getDesignerAttrOccs())
            {
                hash.put(attOcc, store.getAttrOccBounds(attOcc));
            }
        }
        return hash;
    }
    
    /**
     * 
     * Returns the occurrence inside the model with the given OID
     * 
     * @param picture the given model
     * @param sOID the OID to find the occurrence in string-format
     * @return the occurrence with the given OID
     */
    public IDesignerHasUnion getOcc(Object picture,
            String sOID)
    {
        try
        {
            // An unparseable OID is logged and gives null. A non-picture argument or no match also
            // gives null.
            IOID oid = AServerRuntime.theInstance().getOIDFactory().createOID(
                    sOID);
            if (picture instanceof IPicture)
            {
                IDesignerHasUnion[] occs = getSortedOccs(picture);
                for (IDesignerHasUnion o : occs)
                {
                    if (o.getIOID().equals(oid))
                    {
                        return o;
                    }
                    // The union's own OID is checked before its members, so a match on the union
                    // is returned first.
                    if (o instanceof ADrawableUnion)
                    {
                        ADrawableUnion union = (ADrawableUnion) o;
                        IDesignerHasUnion[] uoccs = union.getSortedMembers();
                        for (IDesignerHasUnion uo : uoccs)
                        {
                            if (uo.getIOID().equals(oid))
                            {
                                return uo;
                            }
                        }
                    }
                }
            }
            return null;
        }
        catch (AOIDCreationException e)
        {
            ADebug.printStackTrace(e);
        }
        return null;
    }

    /**
     * @return the file-separator of the ARIS-server's file-system
     */
    public String getFileSeparator()
    {
        return File.separator;
    }
    
    /**
     * Returns the GUIDs of previously selected models.
     * @param sSelected - the name of the GUID-Store
     * @param sTarget - the target-folder (which is not stored)
     * @return Array with GUIDs
     */
    public String[] getPreviousSelection(String sSelected,String sTarget)
    {
        ArrayList<String> oList = new ArrayList<String>();
        BufferedReader reader = null;
        try 
        {
            reader = new BufferedReader(new FileReader(sSelected));
            String sLine = "";
            while((sLine = reader.readLine())!=null)
            {               
                // Lines are matched by plain prefix, and the prefix is stripped. For example,
                // target "out/" and line "out/abc" give "abc". A missing or unreadable store gives
                // an empty array.
                if(sLine.startsWith(sTarget))
                {
                    oList.add(sLine.substring(sTarget.length()));
                }
            } 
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
        return oList.toArray(new String[oList.size()]);
    }

    /**
    * Copy a local document to a local destination.
    *
    * @param sSourcePath the local source path
    * @param sDestPath the local destination path
    * @param overWrite whether an existing destination may be overwritten
    * @return true for success, false otherwise
    */
    public boolean copyDocument(String sSourcePath, String sDestPath, boolean overWrite)
    {
       try
       {
           return AFileHelper.copyFile(sSourcePath, sDestPath, overWrite);
       }
       catch(AException e)
       {
           ADebug.printStackTrace(e);
       }
       return false;
    }
    
    /**
     * information about the attribute; information may be expanded if more
     * information from the web scripts is required;
     */
    public boolean isLinkAttribute(int nAttrType)
    {
        return AMethodHelper.canStartAttribute(nAttrType) || isUserDefinedLinkattribute(nAttrType);
    }
    
    private boolean isUserDefinedLinkattribute(int nAttrType)
    {
    	// negative attribute types are never user defined link attributes
        if (nAttrType <0 ) {
        	return false;
        }
        
        boolean isUserDefinedLinkattribute = false;
        // If the method lookup fails, the attribute counts as not being a link attribute.
        AWebDbSession session = (AWebDbSession) AWebDbSession.getDbSession(m_sessionId);
        try 
        {
            // base type 13 marks a link attribute
            isUserDefinedLinkattribute = (session.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod()
                    .getAttrTypeTblEntry(nAttrType).AttrBaseTypeNum == 13 ? true : false);
        } 
        catch (AMethodException e) 
        {
            ADebug.printStackTrace(e);
        }
        return isUserDefinedLinkattribute;
    }
    
    public String getAttrName(int nAttrType)
    {
        AWebDbSession session = (AWebDbSession) AWebDbSession.getDbSession(m_sessionId);
        return session.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeName(nAttrType);
    }
    
    public String getLinkAttrValue(IDesignerTextOcc occ, int nAttrType)
    {
        if (occ instanceof ADrawableTextOcc) {
            ADrawableTextOcc dt = (ADrawableTextOcc)occ;
            ADrawableModel drawableModel = dt.getADrawableModel();
            try
            {
                return ADrawableAttrOcc.getText(occ, drawableModel.getModel().getAttr(nAttrType, drawableModel.getLanguage()),
                        false, false).getPlainText();
            }
            catch (Exception e)
            {
                // Any failure reading the attribute text gives an empty string. Text occs that are
                // not drawable also give "".
                ADebug.printStackTrace(e);
                return "";
            }
        }      
        return "";
    }
    
    @Override
    public String toString()
    {
        return "WebPublisherOld";
    }
    

}
