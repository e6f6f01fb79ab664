package com.quadetro.aris.client.components.umldesigner;

import com.quadetro.aris.client.components.designerbase.propertydialogs.ICommonPrintOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IEdgeOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IGridOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IPrintOptions;
import com.quadetro.aris.client.components.designerbase.propertydialogs.IViewOptions;
import com.quadetro.aris.client.components.umldesigner.designerx.delete.DeleteMode;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.graphlayout.ALayoutParamSet;

import java.awt.Color;

/**
 * Interface fuer den Zugriff auf die Optionen des UML-Designers.
 */
public interface IUmlDesignerSettingsAccess
{
	/**
	 * Liest eine allgemeine Einstellung aus (diese Werte werden beim Beenden des Design-Clients gespeichert).
	 *
	 * @param group Die Gruppe.
	 * @param key Der Schluessel der Einstellung.
	 *
	 * @return Der zur Gruppe und zum Schluessel gehoerige Wert.
	 */
	public String getSetting( String group, String key );

	/**
	 * Setzt eine allgemeine Einstellung (diese Werte werden beim Beenden des Design-Clients gespeichert).
	 *
	 * @param group Die Gruppe.
	 * @param key Der Schluessel der Einstellung.
	 * @param listener Der Listener, der die Aenderung ausloest.
	 */
	public void setSetting( String group, String key, IUmlDesignerSettingsChangeListener listener );

	/**
	 * Liest eine als temporaer gesetzte Eigenschaft aus.
	 * Diese Eigenschaften werden nur zur Laufzeit des Design-Clients gespeichert.
	 *
	 * @param name Der Name der zu lesenden temporaeren Eigenschaft.
	 *
	 * @return Der zum Namen gehoerige Wert.
	 */
	public Object getTemporaryProperty( String name );

	/**
	 * Setzt eine temporaere Eigenschaft.
	 * Diese Eigenschaften werden nur zur Laufzeit des Design-Clients gespeichert.
	 *
	 * @param name Der Name der zu setzenden temporaeren Eigenschaft.
	 * @param value Der Wert, den die temporaere Eigenschaft erhalten soll.
	 */
	public void setTemporaryProperty( String name, Object value );

	/**
	 * Liefert das Layout-Parameter-Set.
	 *
	 * @return Das Layout-Parameter-Set, siehe {@link ALayoutParamSet}.
	 */
	public ALayoutParamSet getLayoutParamSet();

	/**
	 * Setzt das Layout-Parameter-Set.
	 *
	 * @param layoutParamSet Das neue Layout-Parameter-Set, siehe {@link ALayoutParamSet}.
	 */
	public void setLayoutParamSet( ALayoutParamSet layoutParamSet );

	/**
	 * Fuegt einen Listener hinzu 
	 * Erhaelt ein Listener spaeter ein change event, so darf das Event nicht
	 * in einem anderen Thread stattfinden, als den, wo der Listener hinzugeufuegt wurde und darf nicht sofort kommen
	 * 
	 * @param listener
	 */
	public abstract void addSettingsChangeListener( IUmlDesignerSettingsChangeListener listener );
	
	/**
	 * Entfernt einen Listener 
	 *  
	 * @param listener
	 */
	public abstract void removeSettingsChangeListener( IUmlDesignerSettingsChangeListener listener );


	/**
	 * These option groups are read-only through this interface: it declares getters for edge,
	 * grid, print, common print and view options but no setters.
	 */
	public abstract IEdgeOptions getEdgeOptions();


	public abstract IGridOptions getGridOptions();


	public abstract IPrintOptions getPrintOptions();


	public abstract ICommonPrintOptions getCommonPrintOptions();


	public abstract IViewOptions getViewOptions();

	/**
	 * This is config access for the dialogs. Unlike the group/key settings above, it has no
	 * matching setter here.
	 */
	public abstract IConfigAccess getDialogConfigAccess();


	/**
	 * Unique name checking is read-only through this interface.
	 */
	public abstract boolean isCheckUniqueNames();

	
	/**
	 * The stored delete mode. Whether the user is asked instead is a separate flag held by
	 * isToAskForDeleteModus.
	 */
	public DeleteMode getDeleteMode();
	
	public void setDeleteMode( DeleteMode deleteMode );


	public abstract boolean isToAskForDeleteModus();
	
	
	
	public void setIsToAskForDeleteModus( boolean value );


	public abstract boolean isToSetNameOfNewEdges();
	
	
	
	public void setIsToSetNameOfNewEdges( boolean value );
	
	
	
	/**
	 * The error color switch and the color are separate settings, so a color can be kept while its
	 * use is switched off.
	 */
	public abstract boolean isToUseErrorColor();


	public abstract void setIsToUseErrorColor( boolean value );
	
	
	
	public abstract Color getErrorColor();
	
	
	
	/**
	 * A new error color is stored independently of the isToUseErrorColor switch.
	 */
	public abstract void setErrorColor( Color color );
	
	
	
	/**
	 * Liefert die Farbe, die verwendet wird um selektierte verbindungskanten darzustellen
	 * 
	 * @return ein objekt des Types {@link Color}
	 */
	public abstract Color getEdgeSelectionColor();
	
	
	
	/**
	 * Setzt die Farbe, die verwendet wird um selektierte verbindungskanten darzustellen
	 * 
	 * @param selectionColor die neue {@link Color}
	 */
	public abstract void setEdgeSelectionColor( Color selectionColor );


}
