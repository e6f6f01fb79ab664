/*
 * Holds export-profile settings as mutable fields on top of ABPData: scale options, colour flags,
 * sort codes, link ids and document options. fillProfileData reads a stored export from the server
 * through the inherited proxy and copies its profile part into these fields. On the way in it
 * turns the scale array into a list of Strings and the link array into a list of Integers.
 * saveProfileData does the reverse into a VBPProfileData supplied by the caller. Because of that,
 * lists passed in through the setters must hold the same element types, or the conversion in
 * saveProfileData throws.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.export;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPProfileData;

import java.util.ArrayList;

/**
 *  BP-Exportdaten-Klasse zum Export mit diversen Exportprofilen.
 */
public class ABPProfileData extends ABPData
{
    /**
     *   Eigenschaften des Profils
     */  
    protected String m_sName = null;
    protected String m_sDescription = null;
    /**
     * These defaults stay in place until fillProfileData or a setter overwrites them: print scale
     * on, initial scale 0, both colour flags off.
     */
    protected boolean m_bUsePrintScale = true;
    protected int m_nInitialScale = 0;
    /**
     * Null until fillProfileData or setScaleValues; saveProfileData needs it non-null and holding
     * Strings that parse as ints.
     */
    protected ArrayList m_ScaleValues = null;
    protected boolean m_bBlackWhite = false;
    protected boolean m_bTransparent = false;
    /**
     * No initializer, so the three sort codes start at 0.
     */
    protected short m_nModelSort;
    protected short m_nObjectSort;
    protected short m_nAttributeSort;
    /**
     * Null until filled or set; saveProfileData needs it non-null.
     */
    protected ArrayList m_LinkList = null;        // Liste aller Eval ViewIds als Integer
    protected boolean m_bCopyDocuments = false;
    protected boolean m_bTempFNames = false;


    /**
     * Resolves the BP proxy from the node, which fillProfileData needs to reach the server.
     */
    public ABPProfileData(INodeId selectedNode)
    {
        super(selectedNode);
    }

    /**
     * Leaves the inherited BP proxy and node null; fillProfileData dereferences the proxy.
     */
    public ABPProfileData()
    {
    }

    public String getName()
    {
        return m_sName;
    }

    public void setName(String sName)
    {
        m_sName = sName;
    }

    public String getDescription()
    {
        return m_sDescription;
    }

    public void setDescription(String sDescription)
    {
        m_sDescription = sDescription;
    }
    

    public boolean getUsePrintScale()
    {
        return m_bUsePrintScale;
    }

    public void setUsePrintScale(boolean bUsePrintScale)
    {
        m_bUsePrintScale = bUsePrintScale;
    }

    public int getInitialScale()
    {
        return m_nInitialScale;
    }

    public void setInitialScale(int nInitialScale)
    {
        m_nInitialScale = nInitialScale;
    }

    /**
     * Returns the stored list itself, so changes by the caller show up in the next
     * saveProfileData.
     */
    public ArrayList getScaleValues()
    {
        return m_ScaleValues;
    }

    /**
     * Stores the list itself; elements are expected to be decimal Strings.
     */
    public void setScaleValues(ArrayList alScaleValues)
    {
        m_ScaleValues = alScaleValues;
    }

    public boolean getBlackWhite()
    {
        return m_bBlackWhite;
    }

    public void setBlackWhite(boolean bBlackWhite)
    {
        m_bBlackWhite = bBlackWhite;
    }

    public boolean getTransparent()
    {
        return m_bTransparent;
    }

    public void setTransparent(boolean bTransparent)
    {
        m_bTransparent = bTransparent;
    }
    

    public short getModelSort()
    {
        return m_nModelSort;
    }

    public void setModelSort(short nModelSort)
    {
        m_nModelSort = nModelSort;
    }

    public short getObjectSort()
    {
        return m_nObjectSort;
    }

    public void setObjectSort(short nObjectSort)
    {
        m_nObjectSort = nObjectSort;
    }

    public short getAttributeSort()
    {
        return m_nAttributeSort;
    }

    public void setAttributeSort(short nAttributeSort)
    {
        m_nAttributeSort = nAttributeSort;
    }
    
    /**
     * Stores the list itself; saveProfileData casts each element to Integer.
     */
    public void setEvalLinks(ArrayList alList)
    {
        m_LinkList = alList;
    }
    
    public ArrayList getEvalLinks()
    {
        return m_LinkList;
    }
    

    public void setTempFNames(boolean bField)
    {
        m_bTempFNames = bField;
    }

    public boolean getTempFNames()
    {
        return m_bTempFNames;
    }

    public void setCopyDocuments(boolean bField)
    {
        m_bCopyDocuments = bField;
    }

    public boolean getCopyDocuments()
    {
        return m_bCopyDocuments;
    }

    /**
     * Liest die gespeicherten BP-Exportdaten zur ID vom Server und übernimmt deren Profildaten.
     *
     * @param id Export-ID
     * @throws ABPWebServerConnectionFailedException
     */
    public void fillProfileData(INodeId id) throws ABPWebServerConnectionFailedException {
        // Reads through the proxy kept from construction; the id picks the stored export, whose
        // profile part is copied below.
        VBPExportData vExportData = getExportDataFromServer(id);
        VBPProfileData vProfileData = vExportData.m_ProfileData;
        m_sName = vProfileData.m_sProfileName;
        m_sDescription = vProfileData.m_sProfileDescription;
        m_bUsePrintScale = vProfileData.m_bUsePrintScale;
        m_nInitialScale = vProfileData.m_nInitialScale;
        // A new list replaces any previous one instead of being appended to; server values {50,
        // 100} become the Strings "50" and "100".
        m_ScaleValues = new ArrayList();

        for (int i = 0; i < vProfileData.m_ScaleValues.length; i++){
            m_ScaleValues.add(Integer.toString(vProfileData.m_ScaleValues[i]));
        }

        m_bBlackWhite = vProfileData.m_bBlackWhite;
        m_bTransparent = vProfileData.m_bTransparent;
        m_nModelSort = vProfileData.m_nModelSort;
        m_nObjectSort = vProfileData.m_nObjectSort;
        m_nAttributeSort = vProfileData.m_nAttributeSort;
        // Each link id is boxed as an Integer, matching what saveProfileData unboxes.
        m_LinkList = new ArrayList();

        for (int i = 0; i < vProfileData.m_LinkList.length; i++){
            m_LinkList.add(new Integer(vProfileData.m_LinkList[i]));
        }

        m_bCopyDocuments = vProfileData.m_bCopyDocuments;
        m_bTempFNames = vProfileData.m_bTempFNames;
    }

    /**
     * Writes every profile field into the given server object, overwriting what it held; both
     * lists must be non-null.
     */
    protected void saveProfileData(VBPProfileData vProfileData)
    {
        vProfileData.m_sProfileName = m_sName;
        vProfileData.m_sProfileDescription = m_sDescription;
        vProfileData.m_bUsePrintScale = m_bUsePrintScale;
        vProfileData.m_nInitialScale = m_nInitialScale;
        // Reverse of fillProfileData: the String "75" becomes the int 75; a non-numeric String
        // makes Integer.valueOf throw NumberFormatException.
        vProfileData.m_ScaleValues = new int[m_ScaleValues.size()];

        for (int i = 0; i < m_ScaleValues.size(); i++){
            vProfileData.m_ScaleValues[i] = Integer.valueOf((String)m_ScaleValues.get(i)).intValue();
        }

        vProfileData.m_bBlackWhite = m_bBlackWhite;
        vProfileData.m_bTransparent = m_bTransparent;
        vProfileData.m_nModelSort = m_nModelSort;
        vProfileData.m_nObjectSort = m_nObjectSort;
        vProfileData.m_nAttributeSort = m_nAttributeSort;
        // Sized from the list, then filled by unboxing; an element that is not an Integer throws
        // ClassCastException.
        vProfileData.m_LinkList = new int[m_LinkList.size()];

        for (int i = 0; i < m_LinkList.size(); i++){
            vProfileData.m_LinkList[i] = ((Integer)m_LinkList.get(i)).intValue();
        }

        vProfileData.m_bCopyDocuments = m_bCopyDocuments;
        vProfileData.m_bTempFNames = m_bTempFNames;
    }
}
