/*
 * Holds one user-defined symbol: its new and reference numbers, GUID, compressed EMF bytes,
 * localized names, AMF flag and icon flag. Two constructors accept either transfer struct,
 * delegate to the primary constructor, and then replace its empty name array with converted
 * AUserName entries. createV goes the other way and builds the server-side struct from any
 * ICompleteUserDefSymbol. The getters hand out the stored references directly.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.common.core.configcommon.VCompleteConfDefSymbol;
import com.quadetro.aris.cltech.server.core.sysconfig.VCompleteUserDefSymbol;
import com.quadetro.aris.cltech.server.core.sysconfig.VNameStruct;
import com.quadetro.aris.cltech.server.core.sysconfig.VUserDefSymbol;
import com.quadetro.aris.common.arismethod.AUserName;
import com.quadetro.aris.common.config.filter.IUserName;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.config.ICompleteUserDefSymbol;

final class ACompleteUserDefSymbol implements ICompleteUserDefSymbol
{
    private boolean m_bAmf;
    private int m_lNewSymbolNum;
    /**
     * Stored as a short: the primary constructor narrows its int argument, so values above 32767
     * wrap.
     */
    private short m_shRefSymbolNum;
    private IGUID m_Guid;
    private byte[] m_CompressedEmf;
    private IUserName[] m_lstNames;
    /**
     * Stays at Java's default false when the constructor receives neither 0 nor 1, unless a caller
     * assigns it afterwards.
     */
    private boolean isIcon;

    ACompleteUserDefSymbol( boolean amf, int newSymbolNum, int refSymbolNum, IGUID guid, byte[] compressedEmf, int isIcon )
    {
        m_bAmf = amf;
        m_lNewSymbolNum = newSymbolNum;
        m_shRefSymbolNum = (short) refSymbolNum;
        m_Guid = guid;
        m_CompressedEmf = compressedEmf;
        // Starts empty so that getNames never returns null for symbols built directly with this
        // constructor.
        m_lstNames = new IUserName[0];
        // 1 = icon, 0 = no icon, any other value leaves the flag untouched
        if ( isIcon == 1 )
        	this.isIcon = true;
        else if ( isIcon == 0 )
        	this.isIcon = false;
    }

    ACompleteUserDefSymbol( VCompleteConfDefSymbol userDefSymbol )
    {
        // The icon flag comes from m_symbolKind.value() and passes through the 0/1 mapping above,
        // and the GUID is converted with the runtime's factory.
        this( userDefSymbol.m_Symbol.m_bAmf, userDefSymbol.m_Symbol.m_lNewSymbolNum,
              (short) userDefSymbol.m_Symbol.m_lRefSymbolNum,
              AConvertor.toAGUID( userDefSymbol.m_Symbol.m_guid, AServerRuntime.theInstance().getGUIDFactory() ),
              userDefSymbol.m_Symbol.m_Emf, userDefSymbol.m_Symbol.m_symbolKind.value() );
        // Names keep the struct's order and are read through m_lLocaleID.
        m_lstNames = new AUserName[userDefSymbol.m_lstNames.length];
        for ( int i = 0; i < userDefSymbol.m_lstNames.length; i++ )
        {
            m_lstNames[i] = new AUserName( userDefSymbol.m_lstNames[i].m_lLocaleID, userDefSymbol.m_lstNames[i].m_sName );
        }
    }

    ACompleteUserDefSymbol( VCompleteUserDefSymbol userDefSymbol )
    {
        // Passes -1 so the icon mapping leaves the flag alone; the boolean struct field is copied
        // directly on the next statement.
        this( userDefSymbol.m_Symbol.m_bAmf, userDefSymbol.m_Symbol.m_lNewSymbolNum,
              userDefSymbol.m_Symbol.m_shRefSymbolNum,
              AServerRuntime.theInstance().getGUIDFactory().createGUID( userDefSymbol.m_Symbol.m_guid ),
              userDefSymbol.m_Symbol.m_CompressedEmf, -1 );
        isIcon = userDefSymbol.m_Symbol.m_isIcon;
        m_lstNames = new AUserName[ userDefSymbol.m_lstNames.length ];
        for ( int i = 0; i < userDefSymbol.m_lstNames.length; i++ )
        {
            m_lstNames[i] = new AUserName( userDefSymbol.m_lstNames[i].m_nLocaleId, userDefSymbol.m_lstNames[i].m_sName );
        }
    }

    /**
     * The EMF length is taken from getEmf().length, so a null EMF throws here. Each name becomes a
     * VNameStruct with the constant 1, the new symbol number as object id, and the locale narrowed
     * to short. For example, three names for symbol 5 yield three structs, each carrying 5.
     */
    static VCompleteUserDefSymbol createV( ICompleteUserDefSymbol symbol )
    {
        VCompleteUserDefSymbol vSymbol = new VCompleteUserDefSymbol();
        vSymbol.m_Symbol = new VUserDefSymbol( symbol.getNewSymbolNum(),
                                               symbol.getRefSymbolNum(),
                                               symbol.getEmf().length,
                                               symbol.isAmf(),
                                               symbol.getGuid().toBytes(),
                                               symbol.getEmf(),
                                               symbol.isIcon() );
        IUserName[] names = symbol.getNames();
        vSymbol.m_lstNames = new VNameStruct[names.length];
        for ( int i = 0; i < vSymbol.m_lstNames.length; i++ )
        {
            vSymbol.m_lstNames[i] = new VNameStruct( 1,
                                                     symbol.getNewSymbolNum(), /*nobj id*/
                                                     (short) names[i].getLocaleId(),
                                                     names[i].getName() );
        }
        return vSymbol;
    }

    /**
     * The internal array is returned, so changes made by the caller are visible to this object.
     */
    public IUserName[] getNames()
    {
        return m_lstNames;
    }

    public short getRefSymbolNum()
    {
        return m_shRefSymbolNum;
    }

    public int getNewSymbolNum()
    {
        return m_lNewSymbolNum;
    }

    public byte[] getEmf()
    {
        // The same byte array that was passed in is returned, not a copy.
        return m_CompressedEmf;
    }

    public IGUID getGuid()
    {
        return m_Guid;
    }

    public boolean isAmf()
    {
        return m_bAmf;
    }

	public boolean isIcon() {
		return isIcon;
	}

}
