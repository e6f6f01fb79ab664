/*
 * Holds the system configuration content in a key/value map that AFillContent fills and the
 * AStorageFile base loads, and guards it with a password kept in the same map under the key
 * "m_strPasswd". The constructor fills the map first and then calls loadAll. During parsing,
 * startElement accepts only an SCSContent root of version "2" and takes the password from an Item
 * of type 0. When AStorageManager is in load-all mode, load also loads each AStorageFile value in
 * the map. refreshContent rebuilds the map but keeps the password, and close drops the map.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.services.sysconfigservice.util.AHelper;
import com.quadetro.utils.crypt.ACryptAlgorithm;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AContentData extends AStorageFile implements IContentData, IContentTags
{
    /**
     * Backing content that also holds the password entry, so values() and keySet() return that
     * String alongside the content objects.
     */
    protected IContent m_mapContent = null;

    /**
     * Set once the SCSContent root has been seen; any element met while it is false triggers
     * throwUpdate, and endDocument clears it for the next parse.
     */
    private boolean m_bSCSContent;

    public AContentData( )
    {
        super( "content" , ( short ) 0 );
        m_mapContent = new AContent( );
        m_bSCSContent = false;
        // The map is filled before loadAll because load iterates its values; a load failure is
        // only printed, and the object is still built.
        AFillContent.fillCPFContent( m_mapContent );
        if ( !loadAll( ) )
            ADebug.println( "ERROR: Problems while loading content." );
    }

    public void setPasswd( String strPasswd )
    {
        // Only the crypt result is stored and saved, so verifyPasswd has to repeat the same crypt
        // call, with the same second argument, to compare.
        setPW( ACryptAlgorithm.crypt( strPasswd,"SCSContent" ) );
        save( );
    }

    public boolean verifyPasswd( String strPasswd )
    {
        String strMyPW = getPW( );
        // A missing password entry, for example when none was parsed or set, counts as a failed
        // check.
        if ( strMyPW == null ) {
            Logger.getLogger( "com.quadetro.aris.server.ServerOutput").log(Level.SEVERE,"Internal SysConfig Service ERROR: No Password found!");
            return false;
        }
        return( strMyPW.equals( ACryptAlgorithm.crypt( strPasswd,"SCSContent" ) ) );
    }



    ///////////////////////////////////////////////////////////////
    //
    //   XML - Parsing Part
    //

    public void startElement( String uri, String localName, String qName, Attributes attrs ) throws SAXException
    {
        // A root whose version attribute is not "2" is passed to throwUpdate with that version;
        // otherwise the flag opens the way for Item elements.
        if ( qName.equals( "SCSContent" ) )
        {
            String version = attrs.getValue( "version" );
            if ( ! version.equals( "2" ) )
                throwUpdate( version );

            m_bSCSContent = true;
        }
        else
        if ( qName.equals( "Item" ) )
        {
            if ( m_bSCSContent )
            {
                String strGUID = attrs.getValue( "Guid" );

                short type = AHelper.parseShort( attrs.getValue( "Type" ) );
                // An Item of type 0 carries the stored password in its Guid attribute; returning
                // here skips the root check below.
                if ( type == 0 )
                {
                    setPW( strGUID );
                    return;
                }
            }
        }
    // Every other element lands here, so any element before the SCSContent root, including an
    // Item, calls throwUpdate with version "0".
    if ( !m_bSCSContent )
        throwUpdate( "0" );
    }

    public void endDocument() throws SAXException
    {
        m_bSCSContent = false;
    }


    ///////////////////////////////////////////////////////////////
    //
    //   Storage and Caching Methods
    //


    protected void load()
    {
        super.load();
        if ( AStorageManager.isLoadAll( ) )
        {
            // The password String entries fail the instanceof test and are skipped; the first file
            // whose loadAll fails is logged and the loop ends, so later files stay unloaded.
            Iterator iter = ( ( AContent ) m_mapContent ).values( ).iterator( );
            while ( iter.hasNext( ) )
            {
                Object obj = iter.next( );
                if ( obj instanceof AStorageFile )
                {
                    AStorageFile file = ( AStorageFile ) obj;
                    if ( !file.loadAll( ) )
                    {
                        Logger.getLogger( "com.quadetro.aris.server.CannotBe" ).log (Level.SEVERE ,"ERROR: Problems while loading " + file.getName( ) + "." );
                        return;
                    }
                }
            }
        }
    }


    private void setPW( String strPasswd )
    {
        m_mapContent.put( "m_strPasswd", strPasswd );
    }

    private String getPW( )
    {
        return( ( String ) m_mapContent.get( "m_strPasswd") );
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.server.services.sysconfigservice.logic.IContentData#getContentData()
     */
    public Object getContentData( )
    {
        return( m_mapContent );
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.server.services.sysconfigservice.logic.IContentData#setContentData(java.lang.Object, boolean)
     */
    public void setContentData( Object obj , boolean save )
    {
    }

    Object getData()
    {
        return ( m_mapContent );
    }



    public void close( )
    {
        // The factory's closeContent calls this and then drops the instance, so the next
        // getContent builds a fresh one.
        m_mapContent = null;
    }

    public Collection values ()
    {
        return( ( ( AContent ) m_mapContent ).values() );
    }

    public void refreshContent( )
    {
        // The password is read first because clearing the backing map removes its entry as well;
        // it is put back after the refill.
        String pw = getPW();
        m_mapContent.getMap().clear();
        AFillContent.fillCPFContent( m_mapContent );
        setPW( pw );
    }

    /**
     * Thin wrapper over a HashMap; getMap returns the live map, so changes made through it, as in
     * refreshContent, act on the content directly.
     */
    public static class AContent implements IContent
    {
        public AContent( )
        {
            m_map = new HashMap( );
        }

        public Object remove( com.quadetro.aris.common.datatypes.IGUID key )
        {
            return( m_map.remove( key ) );
        }

        public void put( Object key , Object value )
        {
            m_map.put( key , value );
        }

        public boolean containsKey( Object key )
        {
            return( m_map.containsKey( key ) );
        }

        public Object get( Object key )
        {
            return( m_map.get( key ) );
        }

        public Collection values( )
        {
            return( m_map.values( ) );
        }

        public Collection keySet( )
        {
            return( m_map.keySet( ) );
        }

        /**
         * Returns the given key unchanged.
         */
        public com.quadetro.aris.common.datatypes.IGUID checkKey( com.quadetro.aris.common.datatypes.IGUID guid )
        {
            return( guid );
        }

        public Map getMap( )
        {
            return( m_map );
        }

        HashMap m_map;
    }

    public Collection keySet( )
    {
        IContent mapCurrent = this.m_mapContent;
        return( ( ( AContent ) mapCurrent ).keySet( ) );
    }


}
