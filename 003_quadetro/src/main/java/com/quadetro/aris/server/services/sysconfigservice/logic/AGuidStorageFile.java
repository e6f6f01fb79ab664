package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.ABaseInfo;
import com.quadetro.aris.server.services.sysconfigservice.logic.data.AInfo;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;

import java.util.StringTokenizer;

import org.xml.sax.Attributes;

/**
 * A storage file named by a GUID: chart definitions, templates, fonts, filters and queries. Besides
 * a full load, such a file can be loaded for its info only (names and descriptions): while
 * isLoadInfo() is true the subclass parsers skip the details and may stop early.
 */
public abstract class AGuidStorageFile extends AStorageFile
{
    /** the GUID of the stored item; the file name is built from it */
    protected IGUID m_arGuid;

    /** true once the info (at least) has been loaded or set */
    protected boolean m_bInfoLoaded = false;

    /** true while loadInfo parses the file */
    private boolean m_bLoadInfo = false;

    /**
     * @param sGuid extended string of the GUID; the file is &lt;sysconfig dir&gt;/&lt;guid&gt;.cpf
     */
    public AGuidStorageFile(String sGuid, short shType)
    {
        super(sGuid, shType);
        m_arGuid = AServerRuntime.theInstance().getGUIDFactory().createGUID(sGuid);
    }

    protected AGuidStorageFile(String sFileName, short shType, IGUID guid, IDataHandler dataHandler,
                               String sSysConfigDir)
    {
        super(sFileName, shType, dataHandler, sSysConfigDir);
        m_arGuid = guid;
    }

    protected AGuidStorageFile(short shType)
    {
        super(shType);
    }

    public IGUID getGuid()
    {
        return m_arGuid;
    }

    /**
     * Loads names and descriptions only.
     */
    public void loadInfo()
    {
        m_bLoadInfo = true;
        try
        {
            load();
        }
        finally
        {
            m_bLoadInfo = false;
        }
        m_bInfoLoaded = true;
    }

    /**
     * @return true while only the info is being loaded
     */
    protected boolean isLoadInfo()
    {
        return m_bLoadInfo;
    }

    public boolean isLoadedInfo()
    {
        return m_bInfoLoaded || isLoadedAll();
    }

    public boolean loadAll()
    {
        boolean bLoaded = super.loadAll();
        if (bLoaded)
            m_bInfoLoaded = true;
        return bLoaded;
    }

    public abstract AInfo getInfo(int nLocaleId);

    public abstract ABaseInfo[] getBaseInfo();

    protected abstract void setBaseInfo(ABaseInfo[] infos);

    public abstract void deleteLanguage(int nLocaleId);

    /**
     * Gives the item a new name in the given language and stores it.
     *
     * @return true if the name changed and was stored
     */
    public boolean rename(int nLocaleId, String sNewName)
    {
        if (!isLoadedAll())
            loadAll();
        ABaseInfo[] infos = getBaseInfo();
        if (infos == null)
            return false;
        for (int i = 0; i < infos.length; i++)
        {
            if (infos[i].m_nLocaleId == nLocaleId)
            {
                if (sNewName.equals(infos[i].m_sName))
                    return false;
                infos[i].m_sName = sNewName;
                setBaseInfo(infos);
                save();
                return true;
            }
        }
        return false;
    }

    /**
     * Reads a type number from the attribute szTypeNum. Without it, the attribute szGUID holds
     * "guid;number" and the number is mapped through the item type number manager.
     */
    protected int parseTypeNum(Attributes atts, String szTypeNum, String szGUID, int nKindNum)
        throws AMethodException
    {
        String szTypeNumString = atts.getValue(szTypeNum);
        if (szTypeNumString != null)
            return AHelper.parseInt(szTypeNumString);

        StringTokenizer tok = new StringTokenizer(atts.getValue(szGUID), ";");
        IGUID guid = AServerRuntime.theInstance().getGUIDFactory().createGUID(tok.nextToken());
        int nOrgNum = Integer.parseInt(tok.nextToken());
        return AContentDataHandler.getContentDataFactory().getItemTypeNumManager().getTypeNum(nKindNum, nOrgNum, guid);
    }

    /**
     * Maps an item kind to the item type kind used for the type number mapping: 10005 to 5, 10008
     * to 6 and 10009 to 4; every other kind gives 0.
     */
    protected int convertItemKind(int itemKind)
    {
        switch (itemKind)
        {
            case 10005:
                return 5;
            case 10008:
                return 6;
            case 10009:
                return 4;
            default:
                return 0;
        }
    }
}
