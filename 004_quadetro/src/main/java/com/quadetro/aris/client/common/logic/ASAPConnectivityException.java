package com.quadetro.aris.client.common.logic;

/**
 * Eine Fehlerbeschreibung fuer Verbindungsfehler des Konnektors zum SAP-System. Der Konstruktor bietet die generelle und sehr einfache Moeglichkeit fuer Fehlermeldungen
 * vom Konnektor zum SAP-System.
 *
 */
public class ASAPConnectivityException extends Exception
{
  private String m_sErrorMessage;

  /**
   * Konstruktor fuer ASAPConnectivityException-Objekte
   */
  public ASAPConnectivityException()
  {
  }

  public ASAPConnectivityException(Exception e)
  {
    // The message field stays null here, so getMessage() and toString() return null instead of the
    // cause's text.
    super(e);
  }

  /**
   * Konstruktor fuer ASAPConnectivityException-Objekte
   * @param s Die Fehlermeldung
   */
  public ASAPConnectivityException(String s)
  {
    m_sErrorMessage = s;
  }

  public ASAPConnectivityException(String s, Throwable e)
  {
    super(e);
    m_sErrorMessage = s;
  }

  @Override
  public String toString()
  {
    // This returns only the stored message, without the class name that Throwable.toString would
    // add.
    return m_sErrorMessage;
  }

  @Override
  public String getMessage()
  {
    return m_sErrorMessage;
  }
}
