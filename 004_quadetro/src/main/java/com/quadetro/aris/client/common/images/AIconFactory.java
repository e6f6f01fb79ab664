package com.quadetro.aris.client.common.images;

import com.quadetro.aris.client.common.oem.AOEMHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.images.AWMFIcon;
import com.quadetro.aris.common.arisdesignerbase.images.IMFStyleProvider;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Icon Factory
 * <p>Laedt Icons und AArisMetafiles relativ zum Icon-Verzeichnis.
 * Eine OEM-Version der Datei wird bevorzugt, sonst wird die normale Datei verwendet.
 * Geladene Icons werden in einem gemeinsamen Cache abgelegt.
 */
public class AIconFactory {

  final static private String FILE_EXTENSION_NORMAL = ".gif";
  
  public static final int DEFAULT_ERROR_IMAGE_SIZE = 18;
  public static final int DEFAULT_EMPTY_IMAGE_SIZE = 16;

  /** Im Konstruktor hier das Icon-Verzeichnis angeben, relativ zur Quellstruktur */ 
  private String m_sIconPath = ""; 


  
  /**
   * A null path keeps the empty prefix, so names resolve relative to the runtime class's package.
   */
  protected AIconFactory( final String t_sIconPath ) {
    if ( t_sIconPath != null ) m_sIconPath = t_sIconPath;
  }


  /**
   * Erzeugt ein vom Windows Metafile unabhaengiges rotes Error-Icon (18x18),
   * welches auch als Reseverve relativ sinnvoll in Menues verwendet werden kann.
   */
  public static Icon getErrorIcon( final int reqWidth, final int reqHeight ) {
    // Only zero selects the default of 18; negative sizes reach BufferedImage, which rejects
    // non-positive dimensions with an exception.
    final int width  = ( ( reqWidth  == 0 ) ? DEFAULT_ERROR_IMAGE_SIZE : reqWidth  );
    final int height = ( ( reqHeight == 0 ) ? DEFAULT_ERROR_IMAGE_SIZE : reqHeight );

    BufferedImage bi = new BufferedImage( width, height, BufferedImage.TYPE_3BYTE_BGR );

    // "Letzte" Koordinaten:
    final int lX = width  - 1;
    // For size 18 the last coordinate is 17. drawRect with width 17 covers pixels 0 to 17, so the
    // red border reaches the edge. fillRect covers only 0 to 16; the border paints the rest.
    final int lY = height - 1;
    
    // graphics object fuer Zeichenoperationen besorgen
    Graphics2D g2 = bi.createGraphics();
    g2.setColor( Color.white );
    g2.fillRect( 0, 0, lX, lY );
    g2.setColor( Color.red );
    g2.drawRect( 0, 0, lX, lY );
    // The two corner-to-corner diagonals form the red X.
    g2.drawLine( 0, 0, lX, lY	 );
    g2.drawLine( 0, lY, lX, 0 );

    // ...und schon das Icon "malen"
    return new ImageIcon( bi );
  }

  /**
   * Gemeinsamer Cache: Factory-Klasse, Icon-Verzeichnis und Dateiname => Icon
   */
  private static Hashtable g_iconTable = new Hashtable();                                          
  
  /** Error-Icons von getIcon, getrennt vom gemeinsamen Cache */
  private static Hashtable g_errorIconTable = new Hashtable();

  /**
   * Icon vom uebergebenen Dateinamen holen
   * und zur Benutzung zwischenspeichern.
   * Ist ein Icon nicht auffindbar, wird eine rotes X zurueckgegeben
   * und ein Hinweis ins Log geschrieben.
   *
   * @param iconFileName relative Dateiname des Icons (mit Unterverzeichnissen)
   */
  public Icon getIcon( final String iconFileName ) {
    Icon _cachedError = (Icon)g_errorIconTable.get( getClass().getName() + "/" + m_sIconPath + iconFileName );
    if ( _cachedError != null ) return _cachedError;
    Icon _valueRet = getOEMIconIfPossible( iconFileName ); 

    if (_valueRet == null) {
      // Icon wird nicht gefunden
      ADebug.println("AIconFactory: Icon not found:" + iconFileName);
    }
    
    // Logged once above; the error icon replaces the missing one.
    if ( _valueRet == null ) {
      _valueRet = getErrorIcon( 0, 0);
      // The error icon is kept in its own table, so later calls for this name return it without
      // retrying the resource or logging, while getIconSilent still returns null.
      g_errorIconTable.put( getClass().getName() + "/" + m_sIconPath + iconFileName, _valueRet );
      return _valueRet;
    }

    // The key is the requested name, even when the OEM file was found.
    g_iconTable.put( getClass().getName() + "/" + m_sIconPath + iconFileName, _valueRet );
    return _valueRet;
  }



  private Icon getOEMIconIfPossible( final String iconFileName ) {
    // The OEM name is tried first, in the cache and then as a resource; the plain name is tried
    // only if that fails.
    String oemIconFileName = AOEMHelper.getOEMFilename(iconFileName);
    Icon _valueRet = getIconInternal(oemIconFileName);

    if (_valueRet == null) {
      _valueRet = getIconInternal(iconFileName);
    }

    return _valueRet;
  }

  /**
   * Liefert das Icon zum uebergebenen Dateinamen zurueck. Wurde das Icon nicht gefunden
   * wird null returned.
   * @param iconFileName
   * @return Icon or null
   */
  public Icon getIconSilent( final String iconFileName ) {

    Icon _valueRet = getOEMIconIfPossible(iconFileName);

    if ( _valueRet != null ) {
      // Only hits are cached, so a missing icon is looked up again on the next call.
      g_iconTable.put( getClass().getName() + "/" + m_sIconPath + iconFileName, _valueRet );
    }
    return _valueRet;
  }

  /* Holt das Icon aus dem Cache oder von der untersten Ebene (ImageIcon) */
  private Icon getIconInternal(String iconFileName) {
    Icon _valueRet = (Icon)g_iconTable.get( getClass().getName() + "/" + m_sIconPath + iconFileName );
    if(_valueRet == null) {
      try {
        // A missing resource gives a null URL, and the ImageIcon constructor then throws, so the
        // result stays null. A resource that cannot be decoded still yields a non-null icon.
        URL iconURL = getClass().getResource( m_sIconPath + iconFileName );
        _valueRet = new ImageIcon( iconURL );
      }
      catch( final Exception _e ) {
      }
    }
    return _valueRet;
  }
  /**
   * Liefert ein Icon aus der AArisMetafile zum uebergebenen Dateinamen zurueck.
   * 
   * @param iconFileName relative Dateiname der Metafile
   * @param requestedSize A size object whith requested icon dimensions
   * @param styleProvider Style provider for AWmf; if null a plain ImageIcon is returned
   * @param silentIfMissing True means no log message is written if the metafile does not exist
   * @return ICon or null
   */
  public Icon getAMFIcon( final String iconFileName,
                          final Dimension requestedSize,
                          final IMFStyleProvider styleProvider,
                          final boolean silentIfMissing) {

     AArisMetafile amf;
     
     // Metafiles are not cached; every call reads and parses the file again.
     amf = getAMFOEMIconIfPossible(iconFileName);

     if (amf != null) {
       if (styleProvider == null) {
         // requestedSize is passed whole here; the styled path below uses only its width and
         // dereferences it, so it must be non-null there.
         return new ImageIcon(amf.getIcon(requestedSize, false, false, null, null));
       }
       else {
         return AWMFIcon.getIcon( null,
                                  -1,
                                  requestedSize.width,
                                  amf,
                                  false,
                                  false,
                                  styleProvider );
       }
     }
     
     // This only controls the message here; read or parse failures inside getAMF are logged
     // anyway.
     if(!silentIfMissing) {
       ADebug.println("AIconFactory: AArisMetafile not found: "+iconFileName);
       
     }
     return null;
  }

  public Icon getAMFIcon( final String iconFileName,
                          final Dimension requestedSize,
                          final IMFStyleProvider styleProvider	 ) {
    return getAMFIcon(iconFileName, requestedSize, styleProvider, false);
  }

  /**
   * Holt die AArisMetafile vom uebergebenen Dateinamen, relativ zum Icon-Verzeichnis.<br>
   * Die OEM-Version wird bevorzugt.<br>
   * Zurückgegeben wird null, falls diese nicht gefunden wurde, bzw. ein Fehler auftrat.
   *
   * @param iconFileName Name der Datei
   * @return AArisMetafile oder null
   */
  private AArisMetafile getAMFOEMIconIfPossible( final String iconFileName ) {
    String oemIconFileName = AOEMHelper.getOEMFilename(iconFileName);

    AArisMetafile amf = getAMF(oemIconFileName);

    if (amf == null) {
      amf = getAMF(iconFileName);
    }
    return amf;
  }

  private AArisMetafile getAMF(String iconFileName)
  {
    String _sName = m_sIconPath + iconFileName;
    AArisMetafile _valueRet = null;

    try {
      final URL url = this.getClass().getResource( _sName );
      // A missing resource returns null without logging, so the OEM miss stays quiet.
      if ( url == null ) return null;
      final InputStream is = url.openStream();
      
      try {
        _valueRet = new AArisMetafile(is);
      }
      finally {
        // Closed even when parsing throws.
        is.close();
      }
    }
    
    catch ( final Exception _ex ) {
      ADebug.println( "AIconFactory: AArisMetafile not found: " + _sName );
    }
    return _valueRet;
  }

  /**
   * Liefert den uebergebenen Dateinamen (ergaenzt um ".gif") als Icon zurueck.
   * Das Icon wird im Cache abgelegt.<br>
   * Wird das Icon nicht gefunden, wird das Error-Icon zurückgegeben (wie bei getIcon()).
   *
   * @param iconFileName Name der Resource ohne Endung
   * @return ImageIcon, wenn nicht gefunden das Error-Icon
   */
  public Icon getIconNormal( final String iconFileName ) {
    // Resource holen:
    return getIcon( iconFileName + FILE_EXTENSION_NORMAL );
  }
  
}
