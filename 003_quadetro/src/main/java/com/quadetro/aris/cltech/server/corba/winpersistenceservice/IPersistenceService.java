package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import com.quadetro.aris.cltech.server.corba.win.IArisWinComponent;

import org.omg.CORBA.portable.IDLEntity;

/**
 * The constants repeat those of IPersistenceServiceOperations with the same values and hide them.
 * IPersistenceService.LF_UPDATE and IPersistenceServiceOperations.LF_UPDATE therefore come from
 * different declarations, so any change has to be made in both. The LF_ values are 0, 1, 2 and 4.
 * LF_DELETE is only checked when reading and is never set by LockObjects.
 */
public interface IPersistenceService extends IPersistenceServiceOperations, IArisWinComponent, IDLEntity
{

  /**
   * Mode für Exakte Suche  
   */
  public static final byte SEARCH_EXACTMATCH = (byte)0;

  /**
   * Mode für Suche ohne Groß-/Kleinschreibung  
   */
  public static final byte SEARCH_IGNORECASE = (byte)1;

  /**
   * Sperrmodus, der beim Persistieren verwendet wird. <br>
   * Bedeutung beim Sperren von Objekten (LockObjects): <br>
   * Es wird keine Sperre gesetzt. <br>
   * Bedeutung beim Lesen von Objekten (GetObjects...): <br>
   * Es wird keine Sperre überprüft. (höchster Grad an Concurrency)
   */
  public static final byte LF_NO_LOCK = (byte)0;

  /**
   * Bedeutung beim Sperren von Objekten (LockObjects): <br>
   * Es wird eine Update-Sperre gesetzt. Update-Sperren sind die Zugriffssperre <br>
   * auf einzelne Objekte. Es darf immer nur ein Benutzer eine Update-Sperre auf <br>
   * ein Objekt besitzen. Ein anderer Benutzer, der auf das mit einer Update-Sperre  <br>
   * belegte Objekt zugreifen will, muss warten, bis der Benutzer, der die Sperre  <br>
   * besitzt, das/die Objekt/e wieder entsperrt hat. <br>
   * Bedeutung beim Lesen von Objekten (GetObjects...): <br>
   * Es wird die Sperre auf Update überprüft.
   */
  public static final byte LF_UPDATE = (byte)1;

  /**
   * Bedeutung beim Sperren von Objekten (LockObjects): <br>
   * Es wird eine Prevent-Delete-Sperre (PDLock) gesetzt. Prevent-Delete-Sperren  <br>
   * dienen dazu, das Löschen von Objekten zu verhindern. Ein Benutzer, der gerade  <br>
   * ein Objekt bearbeitet, aber dieses Objekt nicht unbedingt sperren will, kann <br>
   * trotzdem verhindern, dass das Objekt von einem anderen Benutzer gelöscht wird.     <br>
   * Bedeutung beim Lesen von Objekten (GetObjects...): <br>
   * Es wird die Sperre auf  Prevent-Delete überprüft.
   */
  public static final byte LF_PREVENT_DELETE = (byte)2;

  /**
   * Bedeutung beim Lesen von Objekten (GetObjects...): <br>
   * Es wird die Sperre auf Delete überprüft. <br>
   * (Diese Lock-Flag wird nicht für Sperren verwendet)
   */
  public static final byte LF_DELETE = (byte)4;
} // interface IPersistenceService
