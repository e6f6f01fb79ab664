/*
 * Keeps the icon-related attributes of one database: the print logo, the database logo that also
 * serves as background image, and the assignment symbol. Getters read each blob attribute through
 * a short-lived macro designer, convert it to an Image or metafile and cache the result until a
 * setter or refresh clears it. Setters write or delete the attribute in the database language
 * fixed at construction, clear the matching cache and then fire an icon-change event, so listeners
 * reload from fresh data. The node id must be a database node, because the database context, the
 * login info and the language are all taken from it.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.iconmanagement.util;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.basedesigner.core.CommonDefaultValues;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 *	Implementation eines DB-Datencontainer fuer die Metamodellsymbol-Verwaltung. <br>
 * 
 */
public final class IconDBData
{
    //Member
    private final IClientContainer m_container;
    /**
     * Database node whose context supplies login info, the language lookup and the event payload.
     */
    private final INodeId m_nodeID;
    private final AMacroDatabase m_macroDataBase;
    /**
     * Resolved once in the constructor; every attribute read, write and delete in this class uses
     * this language.
     */
    private final ILanguage m_dbLanguage;
    /**
     * Decoded print logo; null means getPrintLogo loads it again on its next call.
     */
    private Image m_cachedPrintLogo;
    /**
     * Filled only when getPrintLogo loads, so it stays null until the first getPrintLogo call.
     */
    private byte[] m_cachedPrintLogoBlob;
    /**
     * Decoded background image; null means getBackgroundImage loads it again on its next call.
     */
    private Image m_cachedBackgroundImage;
    /**
     * Filled only when getBackgroundImage loads, from the DB-logo attribute.
     */
    private byte[] m_cachedBackgroundImageBlob;
    /**
     * Either the metafile parsed from attribute 2265 or the method's default symbol; null means
     * not loaded yet.
     */
    private AMetafile m_cachedAssignmentSymbol;

	public IconDBData (IClientContainer container, INodeId nodeID)
	{
		ADebug.Assert (container != null, "Parameter \"container\" darf nicht null sein!");
		ADebug.Assert (nodeID != null, "Parameter \"nodeID\" darf nicht null sein!");	//$NON-NLS-1$
		// Only database nodes are accepted, since the database context and the macro database
		// object are derived from this id.
		ADebug.Assert (nodeID.getKind () == ANodeKind.DATABASE, "Parameter \"nodeID.getKind()\" muss vom Typ ANodeKind.DATABASE sein!");//$NON-NLS-1$
		//member setzen
        m_container = container;
        // Must be set before the language lookup below, because getLoginInfo and getLanguage reach
        // the database context through m_nodeID.
        m_nodeID = nodeID;
        //Sprache
        m_dbLanguage = this.getLanguage (this.getLoginInfo ().getDbLanguage ().m_langId);
		//DB-Node als Makeobjekt ermitteln
		this.m_macroDataBase = (AMacroDatabase)AMacroObjectFactory.createObject (this.m_nodeID);
		// Leaves the image and symbol caches empty, so each getter loads lazily on its first call.
		this.refresh ();
    }
    
	/**
	 * Each call hands out a designer that the caller must release; every caller in this class
	 * pairs it with AMacroDesignerHelper.destroy.
	 */
	private IDesigner getMacroDesigner()
	{
		return AMacroDesignerHelper.getMacroDesigner (m_container);
	}
    
    /**
     * Clears only the decoded objects, not the blob fields, so the AsBlob getters keep the last
     * loaded bytes until the next lazy load replaces them.
     */
    public final void refresh()
	{
		this.m_cachedPrintLogo = null;
		this.m_cachedBackgroundImage = null;
		this.m_cachedAssignmentSymbol = null;
	}

    /**
     * Returns the bytes stored by the last getPrintLogo load, or null if getPrintLogo has not
     * loaded yet.
     */
    public final byte[] getPrintLogoAsBlob()
	{
		return this.m_cachedPrintLogoBlob;
	}

    public final Image getPrintLogo()
	{
		// If convertToImage yields null, the cache stays empty and the attribute is read again on
		// the next call.
		if (this.m_cachedPrintLogo == null)
		{
			//hole blob (Attribut Nr. 1293: Drucklogo)
			this.m_cachedPrintLogoBlob = this.getBlobAttribute (1293, this.m_dbLanguage);
			//konvertiere blob zu image
			this.m_cachedPrintLogo = AModelHelper.convertToImage (this.m_cachedPrintLogoBlob);
		}
		return this.m_cachedPrintLogo;
	}

    public final void setPrintLogo(byte[] logo)
	{
		// A null or empty logo deletes attribute 1293 instead of writing it (see
		// setBlobAttribute).
		this.setBlobAttribute (1293, logo, this.m_dbLanguage);
		// Cleared before the event is sent so that listeners calling getPrintLogo see the new
		// logo.
		this.m_cachedPrintLogo = null;
		this.sendEvent ();
	}

    /**
     * Not cached: each call reads attribute 1452 anew and gives NO_BYTES if it is missing or the
     * read fails.
     */
    public final byte[] getDBLogo()
	{
		//Attribut Nr. 1452: DB-Logo
		return this.getBlobAttribute (1452, this.m_dbLanguage);
	}

    public final void setDBLogo(byte[] logo)
	{
		this.setBlobAttribute (1452, logo, this.m_dbLanguage);
		// The background image is decoded from this same attribute, so its cache is the one that
		// must be cleared.
		this.m_cachedBackgroundImage = null;
		this.sendEvent ();
	}

    public final byte[] getBackgroundImageAsBlob()
	{
		return this.m_cachedBackgroundImageBlob;
	}

    public final Image getBackgroundImage()
	{
		// The background image is the DB logo from attribute 1452, loaded through getDBLogo.
		if (this.m_cachedBackgroundImage == null)
		{
			//hole blob
			this.m_cachedBackgroundImageBlob = this.getDBLogo ();
			//konvertiere blob zu image
			this.m_cachedBackgroundImage = AModelHelper.convertToImage (this.m_cachedBackgroundImageBlob);
		}
		return this.m_cachedBackgroundImage;
	}

    public final void setBackgroundImage(byte[] logo)
	{
		this.setDBLogo (logo);
		// setDBLogo already cleared this cache and fired a change event. This second event also
		// comes after the cache is cleared, so a listener that reads
		// getBackgroundImage now gets the new one.
		this.m_cachedBackgroundImage = null;
		this.sendEvent ();
	}

    public final AMetafile getAssignmentSymbol()
	{
		if (this.m_cachedAssignmentSymbol == null)
		{
			//hole blob (Attribut Nr. 2265: Hinterlegungssymbol)
			byte[] bytes = this.getBlobAttribute (2265, this.m_dbLanguage);
			// A missing or zero-length blob skips parsing and falls through to the default symbol
			// below.
			if ((bytes != null) && (0 < bytes.length))
			{
				try
				{
					//konvertiere blob zu metafile
					ByteArrayInputStream inputStream = new ByteArrayInputStream (bytes);
					this.m_cachedAssignmentSymbol = new AArisMetafile (inputStream);
					inputStream.close ();
				}
				catch (IOException e)
				{
					// Resetting to null lets the default-symbol branch below take over after a
					// parse failure.
					this.m_cachedAssignmentSymbol = null;
                    ADebug.println("Hinterlegungssymbol konnte nicht geladen werden !"); //$NON-NLS-1$
					ADebug.printStackTrace (e);
				}
			}
            //Wenn kein individuelles Symbol definiert, holen wir uns das generische Default
			if (this.m_cachedAssignmentSymbol == null)
			{
				// Fallback is metafile 405 of the current method, taken from the login info of
				// this database.
				this.m_cachedAssignmentSymbol = AMetafileCache.getMetafile (getLoginInfo().getCurrentMethod(),
						405);
			}
		}
		return this.m_cachedAssignmentSymbol;
	}

    /**
     * Prueft, ob das angegebene <code>ametafile</code> ein default-Symbol ist
     */
	public static boolean isDefaultAssignmentSymbol(IMethod method, AMetafile ametafile)
    {
        // Compares by reference, so the result is true only for the object the cache hands out,
        // which getAssignmentSymbol stores unchanged when it falls back.
        return ametafile == AMetafileCache.getMetafile(method,405);
    }

    public final void setAssignmentSymbol(byte[] logo)
	{
		this.setBlobAttribute (2265, logo, this.m_dbLanguage);
		this.m_cachedAssignmentSymbol = null;
		this.sendEvent ();
	}

	
//---- private Arbeitsmethoden ------------------------------------------------------------------------

	private IAttribute getAttribute (int attrConst, ILanguage language)
	{
		// Stays null when the attribute does not exist or the read throws AMacroException.
		IAttribute attribute = null;

		IDesigner designer = this.getMacroDesigner();
		try
		{
            attribute = designer.getAttribute (this.m_macroDataBase, attrConst, language);
		}
		catch (AMacroException e)
		{
			ADebug.println("Fehler beim Lesen des Attributes Nr. "+attrConst); //$NON-NLS-1$
			ADebug.printStackTrace (e);
		}
		// The designer is released after the read whether it succeeded or threw AMacroException.
		AMacroDesignerHelper.destroy (designer);
		
		return attribute;
	}
	
    /**
     * Returns the blob data of the given attribute in the given language.
     * @param attrConst (Nummer) des blob-Attributes
     * @return blob-Attribut-Werte (oder leeres Array)
     */
	private byte[] getBlobAttribute (int attrConst, ILanguage language)
	{
		byte[] bytes = null;
        //hole das attribut
        IAttribute attribute = this.getAttribute (attrConst, language);
        // A missing or unreadable attribute yields CommonDefaultValues.NO_BYTES rather than null,
        // which the callers' length checks rely on.
        if (attribute != null)
        {
            //hole die daten
            Object value = attribute.getValue ();
            ADebug.Assert (value instanceof byte[], "Parameter \"value\" muss vom Typ byte[] sein!");	//$NON-NLS-1$
            bytes = (byte[])value;
        }
        else
        	bytes = CommonDefaultValues.NO_BYTES;
        return bytes;
	}

	private void setAttribute (int attrConst, Object value, ILanguage language)
    {
       	IDesigner designer = this.getMacroDesigner();
        try
        {
            //hole das zugehoerige attribute
            IAttribute attr = designer.getAttribute( this.m_macroDataBase, attrConst, language );
            // A missing attribute counts as old value null, so any non-null value is written.
            Object oldValue = (attr != null ? attr.getValue() : null);
            // Writes only when the value differs from the stored one; a null value is never
            // written.
            if (value != null && !value.equals(oldValue))
            {
                // Das ist tatsaechlich eine Veraenderung
                if ( value instanceof String )
                { designer.setAttributePersistent( this.m_macroDataBase, attrConst, value, language );}
                else
                { designer.setAttributePersistent( this.m_macroDataBase, attrConst, value, language ); }
            }
        }
        catch (AMacroException ex)
        {
            ADebug.println("Fehler beim Setzen des Attributes Nr. "+attrConst); //$NON-NLS-1$
            ADebug.printStackTrace( ex );
        }
        // Released after the write whether it succeeded or threw AMacroException.
        AMacroDesignerHelper.destroy(designer);
    }
    
	private void deleteAttribute (int attrConst, ILanguage language)
	{
		IDesigner designer = this.getMacroDesigner();
		try
		{
			// Removes the attribute in the given language; used by setBlobAttribute for null or
			// empty data.
			designer.deleteAttributePersistent (this.m_macroDataBase, attrConst, language);
		}
		catch (AMacroException ex)
		{
			ADebug.println("Fehler beim Löschen des Attributes Nr. "+attrConst); //$NON-NLS-1$
			ADebug.printStackTrace (ex);
		}
		AMacroDesignerHelper.destroy(designer);
	}
    
	public final IDatabaseContext getDBContext()
	{
		// The single source of database context; the login info and language lookups in this class
		// go through it.
		return this.m_nodeID.getDatabaseContext ();
	}

    /**
     * Setzt das entsprechende Attribut oder loescht es, wenn <code>null</code>
     * oder ein leeres Array uebergeben wird.
     * @param attrConst
     * @param logo
     */
	private void setBlobAttribute (int attrConst, byte[] logo, ILanguage language)
	{
		// Example: setPrintLogo(new byte[0]) takes this branch and deletes attribute 1293 rather
		// than storing an empty blob.
		if ((logo == null) || (logo.length == 0))
			this.deleteAttribute (attrConst, language);
		else
			this.setAttribute (attrConst, logo, language);
	}

    /**
     * Holt das Language-Makeobjekt aus den von Serverseite ermittelten
     * Serverdaten.
     */
    private ILanguage getLanguage(VNodeId langId)
    {
        // Builds a LANGUAGE node id from the server-side language id in this database's context
        // and turns it into its macro object.
        return (ILanguage)AMacroObjectFactory.createObject(
                        ANodeIdFactory.createNodeId(
                            langId,
                            ANodeKind.LANGUAGE,
                            getDBContext()));
    }

    private IArisLoginInfo getLoginInfo()
    {
      // The login info is cast to IArisLoginInfo to reach the database language and the current
      // method.
      return (IArisLoginInfo)getDBContext().getLoginInfo();
    }

	/**
	 * Sendet das Icon-Change-Event, so dass alle interessierten Listeners reagieren 
	 * koennen.<br>
	 * 
	 */
	private void sendEvent ()
	{
		//Event erzeugen (Typ 6800)
		IClientEvent event = AClientEventFactory.createEvent (6800, this.getAdminComponent (), new INodeId[]{this.m_nodeID}); 
		//..und abfeuern
		this.m_container.getEventController ().sendEvent (event);
	}

	/**
	 * Liefert die Admin-Komponenten-Instanz
	 * @return gefundene Komponenten oder <b>null</b>
	 */
	private IClientComponent getAdminComponent ()
	{
		// Looks up client component 5 in the container; sendEvent uses the result as the event
		// source.
		return this.m_container.getComponentController ().getClientComponent (5);
	}

    /**
     * Prueft, ob der angemeldete Benutzer das Funktionsrecht 1003 auf der Datenbank hat.
     */
    public boolean canChange()
    {
        // The designer is released in the finally block on both the success and the failure path.
        IDesigner adaptermdb = getMacroDesigner();
        try
        {
            return adaptermdb.hasFunctionRight(m_macroDataBase, 1003);
        }
        catch (Exception ex)
        {
            // Any exception while checking right 1003 is logged and treated as no permission.
            ADebug.printStackTrace(ex);
            return false;
        }
        finally
        {
            AMacroDesignerHelper.destroy(adaptermdb);
        }
    }
}
