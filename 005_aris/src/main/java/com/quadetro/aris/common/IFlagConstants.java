package com.quadetro.aris.common;

/**
 * Definition of flags for Model data.
 */
public interface IFlagConstants {

    /**
     * Value 1 is also used by AOF_SHOWASSYMBOL, MODEL_BLACKWHITE and others. These constants
     * belong to different fields, so a value only has meaning together with the field it came
     * from.
     */
    public static final int UNION_IS_EMBEDDING = 1;

    /**
     * Attribute flags are bits (1, 2, 4) and may be combined; for example, 3 sets both the
     * symbol-name and type-name flags.
     */
    public static final int AOF_SHOWASSYMBOL    = 1;	/* gibt an, ob der Attribut-Symbolname in Attribut-Symbol verwendung findet	*/
	public static final int AOF_SHOWATTRTYPENAME= 2;	/* gibt an, ob der Attributtyp-Name in Attribut-Symbol verwendung findet	*/
	public static final int AOF_FORBID_CHARFORMATS=4;		/* gibt an, ob Zeichenformatierungen verboten werden*/
	   
	/******************************************************************************************************************************************/
	/******************************************************************************************************************************************/
	/***************************Parameterflags für GBModelCreateGeneral*************************** */
	/******************************************************************************************************************************************/
	/******************************************************************************************************************************************/

	public static final int MODEL_BLACKWHITE		= 0x0001;
	/**
	 * Model flags are single bits from 0x0001 up to 0x10000 and combine with OR.
	 */
	public static final int MODEL_HSYMBOL_OFF     	= 0x0002;
	public static final int MODEL_TEXTOPAQUE      	= 0x0004;
	public static final int MODEL_LAYOUTONOPEN    	= 0x0008;
	public static final int MODEL_FILLBYLOGO      	= 0x0010;
	public static final int MODEL_TEMPLATEONOPEN  	= 0x0020;
	public static final int MODEL_USE_GRID        	= 0x0040;
	public static final int MODEL_RIGHT_ANGLED_CXNS	= 0x0080;

	//ab diesevr Warte Flags die nicht geskipped werden g => werden über SingleFlagAccessor gesetzt und haben je eindeutig eine Bedeutung
	public static final int MODEL_SPECIAL_GRID_MODE  = 0x0100;
    public static final int MODEL_CXNLAYOUTONOPEN    = 0x0200;

    //Wird gesetzt, wenn das model für ausdruck in Landscheme optimiert wird
	static final int MODEL_PRINT_LANDSCAPE		     = 0x0400;

    // gesetzt, wenn das Modell vom UML Designer geschrieben wurde
    public static final int MODEL_WRITTEN_BY_UML_DESIGNER                             = 0x0800;
    // 1: neue Display-Optionen liegen vor, z.B. Kollaboration und ActivityDiagramm
    public static final int MODEL_WRITTEN_BY_UML_DESIGNER_NEW_DISPLAY_OPTIONS         = 0x1000;
    // 1: mindestens eine der Display-Optionen wurde seit dem letztmaligen Setzen von 0x0800 verändert.
    public static final int MODEL_WRITTEN_BY_UML_DESIGNER_OR_DISPLAY_OPTIONS_CHANGED  = 0x2000;
    // dieses bit wird gesetzt, wenn die ModelCreateGeneral-Routinen einer Designer-Version mit Bugfix ausgeführt wurden
    public static final int MODEL_WRITTEN_BY_UML_DESIGNER_BUGFIX_VERSION_OR_LATER     = 0x4000;

    public static final int MODEL_PERMANENT_LOCKED_OBJDEFS_POLICY = 0x8000;

    /**
     * 0x10000 is bit 16, which is beyond what a 16-bit short holds, so a field carrying these
     * model flags has to be an int.
     */
    public static final int MODEL_READONLY		= 0x10000;	/* gibt an, ob das Model im ReadOnly-Modus geöffnet werden soll*/
    
	/***************************Ende Parameterflags für GBModelCreateGeneral*************************** */


    /* Values of flHideSymbol */
	public static final int OBJOCC_INACTIVE			= 0x0001;
	/**
	 * Object occurrence bits 0x01 to 0x40. The CXNOCC_ and TEXTOCC_ flags reuse the same low
	 * values in their own fields.
	 */
	public static final int OBJOCC_INVISIBLE		= 0x0002;
	public static final int OBJOCC_SHADED			= 0x0004;
	public static final int OBJOCC_EXPANDED			= 0x0008;	/* is embedding container, but not used for "shrinking", only for information which symbol type is used */
	public static final int OBJOCC_EMBEDDING_CONTAINER	= 0x0010;   /* this object has a minimum size and is resized to fit embedded objects */
	public static final int OBJOCC_SYMBOL_EFFECT  	= 0x0020;   /* symbol effect: shadow, 3d or transparency */
	public static final int OBJOCC_TEMPLATEONOPEN = 0x0040;


	/**
	 * Connection occurrence bits 0x01 to 0x10. CXNOCC_IS_EMBEDDING has the same value, 0x10, as
	 * OBJOCC_EMBEDDING_CONTAINER, but the two are tested on different fields.
	 */
	public static final int CXNOCC_INACTIVE			= 0x0001;
	public static final int CXNOCC_INVISIBLE		= 0x0002;
	public static final int CXNOCC_RIGHT_ANGLED 	= 0x0004;
	public static final int CXNOCC_TRANSPARENT		= 0x0008;
	public static final int CXNOCC_IS_EMBEDDING		= 0x0010;


	public static final int TEXTOCC_ISPOSTIT  = 0x0001;

	/**
	 * Lane orientations are plain values, not bits. An AND test could never detect LANE_VERTICAL,
	 * which is 0, so compare with ==.
	 */
	public static final short LANE_VERTICAL   = 0;
	public static final short LANE_HORIZONTAL = 1;
	/**
	 * This is a size limit, not a flag. 32700 is below 32767, so it also fits in a short.
	 */
	public static final int LANE_MAXLANESIZE = 32700;  

	/** Reorganisations-bezogene Constants (die 'oberen' Bits) hier unterbringen */
	public static final int REORG_UML_DESIGNER         = 0x0001;
	public static final int REORG_ESR_CONNECTIVITY     = 0x0002;
	public static final int REORG_FLAG_MIN             = 0;
	/**
	 * MAX is the OR of all reorg bits, 0x0001 | 0x0002 = 3. A new reorg bit has to be added to
	 * this OR, or MAX will not include it.
	 */
	public static final int REORG_FLAG_MAX             = REORG_UML_DESIGNER | REORG_ESR_CONNECTIVITY;

	/** *************OEM Flags************** */
	/** UML-Design- und Objektoptionen fuer ACD- und UML-Designer-Symbole */
	public static final int SHOW_STEREOTYPE             = 0x00000001;	  // StereotypeText in der Aussenlinie anzeigen
	/**
	 * Display bits are not unique, because several names share one value; for example,
	 * SHOW_CXNNAME_TARGET and SHOW_RECEPTIONS are both 0x00080000. A bit test cannot tell such
	 * names apart, so their meaning depends on the symbol the flags belong to.
	 */
	public static final int SHOW_CXNNAME_SOURCE          = 0x00100000;	// (CP) Source End Name an den CXNs anzeigen
	public static final int SHOW_CXNNAME_TARGET          = 0x00080000;	// (CP) Target End Name an den CXNs anzeigen
	public static final int SHOW_CXNNAME                 = 0x00000010;	// (AD, CP) die Namen an den CXNs anzeigen
     public static final int SHOW_CLASSIFIER_NAME         = 0x02000000;	// (CP) Name im Classifier Icon
     public static final int SHOW_STATE_NAME              = 0x00040000;	// (CP) State Name im Status-Symbol an- bzw. abschaltbar
     /**
      * Same bit as SHOW_STATE_NAME, 0x00040000.
      */
     public static final int SHOW_INSTANCE_NAME           = 0x00040000;

     public static final int SHOW_PROPERTIES              = 0x00000008;	// (CD) in Innenlinie die Properties ausgeben
	public static final int SHOW_PROPERTIES_SOURCE       = 0x00200000;	// (CP) Source End Properties
	public static final int SHOW_PROPERTIES_TARGET       = 0x00001000;	// (CP) Target End Properties

    public static final int SHOW_ATTRIBUTES              = 0x00004000;	// (CD) Innenlinie: Attributes
    /**
     * Same bit as SHOW_ATTRIBUTES and SHOW_SPECIFICATION_TARGET, 0x00004000.
     */
    public static final int SHOW_STATEMACHINES           = 0x00004000;
	public static final int SHOW_QUALIFIERS_SOURCE       = 0x00008000;	// (CD) Source End Qualifier: die Qualifiers an den CXNs anzeigen
	public static final int SHOW_QUALIFIERS_TARGET       = 0x00010000;	// (CD) Target End Qualifier: die Qualifiers an den CXNs anzeigen
	/**
	 * Same bits as the qualifier flags just above: 0x8000 for source and 0x10000 for target.
	 */
	public static final int SHOW_QUALIFIER_VALUES_SOURCE = 0x00008000;	// (CD) analog QualifierSource_optional beim Source: d.h. die Namen an den CXNs anzeigen
	public static final int SHOW_QUALIFIER_VALUES_TARGET = 0x00010000;	// (CD) analog QualifierTarget_optional beim Target: d.h. die Namen an den CXNs anzeigen
	public static final int SHOW_OPERATIONS              = 0x00000200;	// (CD) Operationen in der Innenlinie anzeigen
	public static final int SHOW_SPECIFICATIONS          = 0x00000400;	// (CD) Specifications in innen anzeigen
	public static final int SHOW_STEREOTYPE_SOURCE       = 0x00400000;	// (CP) Source End Stereotype anzeigen
	public static final int SHOW_STEREOTYPE_TARGET       = 0x00002000;	// (CP) Target End Stereotype anzeigen
	public static final int SHOW_SPECIFICATION_SOURCE    = 0x00000800;	// (CD) Source End Specification
	public static final int SHOW_SPECIFICATION_TARGET    = 0x00004000;	// (CD) Target End Specification
	public static final int SHOW_STEREOTYPE_ICON_ONLY    = 0x00020000;	// (CP) Component und Collaboration: Show Stereotype Icon only
	public static final int SHOW_RECEPTIONS              = 0x00080000;	// (PIE) Receptions anzeigen

	// Trennung der Member nach Zugriffsrechten
	public static final int SHOW_PUBLIC_MEMBERS          = 0x00001000;
	public static final int SHOW_PROTECTED_MEMBERS       = 0x04000000;
	public static final int SHOW_PRIVATE_MEMBERS         = 0x08000000;
	public static final int SHOW_PACKAGE_MEMBERS         = 0x10000000;

	/**
	 * Same bit as SHOW_CLASSIFIER_NAME, 0x02000000.
	 */
	public static final int SHOW_SIGNAL_RECEIPT_SYMBOL   = 0x02000000;	// Signal-Empfangssymbol anzeigen

	public static final int SHOW_TAGGED_VALUES           = 0x20000000;	// TaggedValues anzeigen
	/**
	 * 0x40000000 is bit 30, the highest bit used here. Bit 31 (0x80000000) would make the int
	 * negative.
	 */
	public static final int SHOW_STEREOTYPE_ICON         = 0x40000000;	// Stereotype-Icons anzeigen

	// die nachfolgenden Flags haben keine Parallelen in der untransformierten Symbolfamilie:
	public static final int SHOW_INTERNAL_TRANSITIONS    = 0x00000010;	// Internal Transitions anzeigen
	/**
	 * These flags reuse low bits from the flags above; for example, SHOW_INTERNAL_TRANSITIONS
	 * equals SHOW_CXNNAME (0x10), and SHOW_TRANSITION_EFFECT equals SHOW_OPERATIONS (0x200).
	 */
	public static final int SHOW_TRANSITION_EFFECT       = 0x00000200;	// Für Statemachines (PIE Labels): Transition Effect anzeigen
	public static final int SHOW_TRANSITION_TRIGGER      = 0x00000100;	// Transition Trigger anzeigen
	public static final int SHOW_TRANSITION_GUARD        = 0x00000020;	// Transition Guard anzeigen
	public static final int SHOW_SIGNAL_SEND_SYMBOL      = 0x00000004;	// Signal-Sendesymbol anzeigen
	public static final int SHOW_DO_ENTRY_EXIT_ACTION    = 0x00008000;	// Für Statemachines (PIE Labels): do/entry/exit-Actions anzeigen
	public static final int SHOW_DEFERRABLE_EVENTS       = 0x00010000;
	/**
	 * SHOW_STIMULUS_ARGUMENTS, SHOW_ATTRIBUTE_LINKS and SHOW_TRANSITION_TRIGGER are all 0x100.
	 */
	public static final int SHOW_STIMULUS_ARGUMENTS      = 0x00000100;	// Stimulus-Argumente anzeigen
	public static final int SHOW_ATTRIBUTE_LINKS         = 0x00000100;

	public static final int SHOW_PARAMETER               = 0x00000080;
	public static final int SHOW_DISCRIMINATOR           = 0x00400000;
	/**
	 * The value 0x20 is shared by SHOW_LITERALS, SHOW_EXTENSION_POINTS, SHOW_QUALIFIERS,
	 * SHOW_QUALIFIER_VALUES, SHOW_AS_LOLLIPOP and SHOW_TRANSITION_GUARD.
	 */
	public static final int SHOW_LITERALS                = 0x00000020;
	public static final int SHOW_EXTENSION_POINTS        = 0x00000020;
	public static final int SHOW_QUALIFIERS              = 0x00000020;
	public static final int SHOW_QUALIFIER_VALUES        = 0x00000020;
	public static final int SHOW_QUALIFIED_NAMES         = 0x00000040;	// Note that specifying the option DisplayOption_OptionFlags.UseQualifiedClassifierNames
																		// also affects the display of attribute types (depending on specified data type)
	public static final int SHOW_AS_LOLLIPOP             = 0x00000020;
	public static final int SHOW_MINIMIZE_OBJECT         = 0x00800000;
	public static final int SHOW_MAXIMIZE_OBJECT         = 0x01000000;

}
