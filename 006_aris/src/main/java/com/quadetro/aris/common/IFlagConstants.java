package com.quadetro.aris.common;

/**
 * Each group below is a set of bit flags for its own flag field, combined with OR. The groups
 * reuse the same bits (0x1 appears in several), so a value only means something when read against
 * its own group.
 */
public interface IFlagConstants {
  
  static final int UNION_IS_EMBEDDING = 0x1;
  
  /**
   * Example: SHOWASSYMBOL | SHOWATTRTYPENAME = 0x3.
   */
  static final int AOF_SHOWASSYMBOL =           0x1; // Show attributes as symbol
  static final int AOF_SHOWATTRTYPENAME =       0x2; // Show attribute type names
  static final int AOF_FORBID_CHARFORMATS =     0x4; // Formats (I,B,U) not allowed for single lines

  
  /**
   * Model flags use one bit each, running from 0x1 up to 0x10000. A new model flag needs a bit not
   * yet taken here, such as 0x20000.
   */
  static final int MODEL_BLACKWHITE = 0x00000001;                           // Black-white
  static final int MODEL_HSYMBOL_OFF = 0x00000002;                          // Invisible Hierarchy symbols
  static final int MODEL_TEXTOPAQUE = 0x00000004;                           // Text Opaque
  static final int MODEL_LAYOUTONOPEN = 0x00000008;                         // automatic layout when opening diagram
  static final int MODEL_FILLBYLOGO = 0x00000010;                           // set via logo
  static final int MODEL_TEMPLATEONOPEN = 0x00000020;                       // work off templates when opening MOD
  static final int MODEL_USE_GRID = 0x00000040;                             // use grid in diagram
  static final int MODEL_RIGHT_ANGLED_CXNS = 0x00000080;                    // use right angled connections in diagram
  static final int MODEL_SPECIAL_GRID_MODE = 0x00000100;                    
  static final int MODEL_CXNLAYOUTONOPEN = 0x00000200;                      // automatic layout of connections when opening diagram
  static final int MODEL_PRINT_LANDSCAPE = 0x00000400;                      // Landscape printing allowed
  static final int MODEL_WRITTEN_BY_UML_DESIGNER = 0x00000800;              // This model was written by UML Designer
  static final int MODEL_WRITTEN_BY_UML_DESIGNER_NEW_DISPLAY_OPTIONS = 0x00001000; // include display options as well
  /**
   * These two are written in short hex but continue the same bit sequence as the flags above:
   * 0x2000, then 0x4000.
   */
  static final int MODEL_WRITTEN_BY_UML_DESIGNER_OR_DISPLAY_OPTIONS_CHANGED = 0x2000; // this model was originally written by UML Designer or UML display options either from UML or from ADS has been toucched
  static final int MODEL_WRITTEN_BY_UML_DESIGNER_BUGFIX_VERSION_OR_LATER = 0x4000;    // This model was written by UML Designer and contains the modifications of the bugfix version or later
  static final int MODEL_PERMANENT_LOCKED_OBJDEFS_POLICY = 0x8000;          // Special permanent locking policy for objects in the models
  static final int MODEL_READONLY = 0x10000;
  
  /**
   * Object occurrence flags. They share bit values with the connection occurrence flags below but
   * belong to a different field.
   */
  static final int OBJOCC_INACTIVE =            0x1; // ignore exist.place. pred.
  static final int OBJOCC_INVISIBLE =           0x2; // Invisible
  static final int OBJOCC_SHADED =              0x4; // Only model method
  static final int OBJOCC_EXPANDED =            0x8; // flag '+' (Expand tree structure)
  static final int OBJOCC_EMBEDDING_CONTAINER = 0x10; // true, if this can contain other symbols
  
  
  
  static final int CXNOCC_INACTIVE =        0x1; // ignore exist.place. pred.
  static final int CXNOCC_INVISIBLE =       0x2; // Invisible
  static final int CXNOCC_RIGHT_ANGLED =    0x4; // rechtwinklige Verbindung
  static final int CXNOCC_TRANSPARENT =     0x8; // Zeichne durch, auch wenn Text undurchsichtig obwohl das Model Text opaque gesetzt hat
  static final int CXNOCC_IS_EMBEDDING =    0x10; // Connecting these two objects creates an embedding
  
  static final int TEXTOCC_ISPOSTIT =           0x1;
  
  
  
  // fuer Lanes
  static final short LANE_VERTICAL = 0;
  /**
   * Lane orientations are plain values, not bits, so compare them with == rather than masking.
   */
  static final short LANE_HORIZONTAL = 1;
//  maximum size for lanes
  static final int LANE_MAXLANESIZE = 32700; 
  
  
//  Flag values for reorganization
  static final int REORG_UML_DESIGNER = 1;

  // Reorg Flag Min and Max
  static final int REORG_FLAG_MIN = 0x0;
  /**
   * The valid reorganization flag range is 0..1, so the maximum equals REORG_UML_DESIGNER. A new
   * reorganization flag also has to raise this maximum.
   */
  static final int REORG_FLAG_MAX = 0x1;
  
  
  // Flags for LSO (Layout System Object).
  // The lowest byte in the flag enum will be used for "shared" elements
  //   between ARIS Model Definitions and other ARIS methods that allow
  //   showing additional attributes like obj type name, model type name etc.
  static final int SHOW_STEREOTYPE                  = 0x00000001;
  /**
   * Bit 0x2 is not assigned in this group.
   */
  static final int SHOW_SIGNAL_SEND_SYMBOL          = 0x00000004;
  static final int SHOW_PROPERTIES                  = 0x00000008;
  static final int SHOW_CXNNAME                     = 0x00000010;
  static final int SHOW_INTERNAL_TRANSITIONS        = 0x00000010;
  static final int SHOW_TRANSITION_GUARD            = 0x00000020;
  static final int SHOW_EXTENSION_POINTS            = 0x00000020;
  static final int SHOW_AS_LOLLIPOP                 = 0x00000020;
  static final int SHOW_LITERALS                    = 0x00000020;
  static final int SHOW_QUALIFIERS                  = 0x00000020;
  static final int SHOW_QUALIFIER_VALUES            = 0x00000020; // id. SHOW_QUALIFIERS
  static final int SHOW_QUALIFIED_NAMES             = 0x00000040;
  static final int SHOW_PARAMETER                   = 0x00000080;
  static final int SHOW_TRANSITION_TRIGGER          = 0x00000100;
  static final int SHOW_ATTRIBUTE_LINKS             = 0x00000100; // id. SHOW_TRANSITION_TRIGGER
  static final int SHOW_STIMULUS_ARGUMENTS          = 0x00000100; // id. SHOW_TRANSITION_TRIGGER
  static final int SHOW_OPERATIONS                  = 0x00000200;
  static final int SHOW_TRANSITION_EFFECT           = 0x00000200; // id. SHOW_OPERATIONS
  static final int SHOW_SPECIFICATIONS              = 0x00000400;
  static final int SHOW_SPECIFICATION_SOURCE        = 0x00000800;
  static final int SHOW_PUBLIC_MEMBERS              = 0x00001000;
  static final int SHOW_PROPERTIES_TARGET           = 0x00001000; // id. SHOW_PUBLIC_MEMBERS
  static final int SHOW_STEREOTYPE_TARGET           = 0x00002000;
  /**
   * Three names share 0x4000.
   */
  static final int SHOW_ATTRIBUTES                  = 0x00004000; // id. SHOW_STATEMACHINES
  static final int SHOW_SPECIFICATION_TARGET        = 0x00004000; // id. SHOW_STATEMACHINES
  static final int SHOW_STATEMACHINES               = 0x00004000;
  static final int SHOW_QUALIFIERS_SOURCE           = 0x00008000;
  static final int SHOW_QUALIFIER_VALUES_SOURCE     = 0x00008000;
  static final int SHOW_DO_ENTRY_EXIT_ACTION        = 0x00008000;
  static final int SHOW_QUALIFIERS_TARGET           = 0x00010000;
  static final int SHOW_QUALIFIER_VALUES_TARGET     = 0x00010000; // id. SHOW_QUALIFIERS_TARGET
  static final int SHOW_DEFERRABLE_EVENTS           = 0x00010000; // id. SHOW_QUALIFIERS_TARGET
  static final int SHOW_STEREOTYPE_ICON_ONLY        = 0x00020000;
  static final int SHOW_INSTANCE_NAME               = 0x00040000; // id. SHOW_STATE_NAME
  static final int SHOW_STATE_NAME                  = 0x00040000;
  static final int SHOW_RECEPTIONS                  = 0x00080000;
  static final int SHOW_CXNNAME_TARGET              = 0x00080000; // id. SHOW_RECEPTIONS
  static final int SHOW_CXNNAME_SOURCE              = 0x00100000;
  static final int SHOW_PROPERTIES_SOURCE           = 0x00200000;
  static final int SHOW_STEREOTYPE_SOURCE           = 0x00400000;
  static final int SHOW_DISCRIMINATOR               = 0x00400000; // id. SHOW_STEREOTYPE_SOURCE
  static final int SHOW_MINIMIZE_OBJECT             = 0x00800000;
  static final int SHOW_MAXIMIZE_OBJECT             = 0x01000000;
  static final int SHOW_CLASSIFIER_NAME             = 0x02000000;
  static final int SHOW_SIGNAL_RECEIPT_SYMBOL       = 0x02000000; // id. SHOW_CLASSIFIER_NAME
  static final int SHOW_PROTECTED_MEMBERS           = 0x04000000;
  static final int SHOW_PRIVATE_MEMBERS             = 0x08000000;
  static final int SHOW_PACKAGE_MEMBERS             = 0x10000000;
  static final int SHOW_TAGGED_VALUES               = 0x20000000;
  /**
   * 0x40000000 is the highest bit used here. The next bit, 0x80000000, is the sign bit of an int
   * and would make the combined flag value negative.
   */
  static final int SHOW_STEREOTYPE_ICON             = 0x40000000;
}
