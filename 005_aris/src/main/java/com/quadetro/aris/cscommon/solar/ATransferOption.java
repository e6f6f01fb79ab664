package com.quadetro.aris.cscommon.solar;

import com.quadetro.aris.cltech.common.core.solar.Option;
import com.quadetro.aris.cltech.common.core.solar.OptionEx;

import java.util.Collection;

/**
 * Mutable holder of all settings for one transfer between ARIS and Solar. The public constructors
 * take each setting as a parameter, and the package-private ones copy the transfer-part of an
 * Option or OptionEx. A field that a constructor does not assign keeps the Java default of false,
 * 0 or null. No constructor or setter checks how the flags combine.
 */
public class ATransferOption {

//****************************************************************************
//*** Variable Declarations
//****************************************************************************


//-- Transfer behaviour:
//-- -------------------
    private int      m_nOperationType;            // Operation-type of the transfer

    private boolean  m_bToSolar;
    private boolean  m_bRecursive;                // The setting this flag needs a model-scope, too.

    private boolean  m_bTCodeScope;               // Change within scope of T-Codes
    private boolean  m_bStructureName;            // Change of structure name?
    private boolean  m_bStructureScope;           // Change within scope of structures
    private boolean  m_bTCodeAdd;                 // Adding T-Codes to Project Server?
    private boolean  m_bTCodeDelete;              // Deleting T-Codes on Project Server?
    private boolean  m_bStructureDelete;          // Deleting structure on Project Server?
    private boolean  m_bStructureSlaveDelete;           // Deleting slave on Project Server?
    private boolean  m_bStructureAdd;             // Adding structures to Project Server?
    private boolean  m_bShortcutDelete;             // Deleting shortcuts on Project Server?
    private boolean  m_bShortcutAdd;                // Adding shortcuts to Project Server?
    private boolean  m_bOutscopeDeleted;          // Deleting items without change within scope?

    private boolean  m_bTransferDocumentation;    // Transfer documentation to Solar?
    private boolean  m_bTransferMasterdata;
    private boolean  m_bTransferOrgunits;

    private boolean  m_bDocumentDelete;           // Delete documentation on Solar?
    private boolean  m_bMasterdataDelete;
    private boolean  m_bOrgunitsDelete;

    private boolean  m_bTransferUrl;
    private boolean  m_bDeleteUrl;
    /**
     * Only constructor #2, the OptionEx constructor and setUseSameWeblinkLevel set this flag. It
     * is false otherwise.
     */
    private boolean  m_bUseSameWeblinkLevel;
    /**
     * May be null. getWebLinkPrefix and getWebLinkSuffix turn null into an empty string.
     */
    private String   m_sWebLinkPrefix;
    private String   m_sWebLinkSuffix;
    private boolean  m_bUsePredefinedContext;

    /**
     * This class only compares the value with zero, so any value greater than 0 counts as at least
     * one role kind. See mustConsiderProjectRoles.
     */
    private int      m_nRoleKinds;

    private boolean  m_bRoleAddPool;
    private boolean  m_bRoleDelete;
    private boolean  m_bRoleAddProject;

    private boolean  m_bUseSequence;
    /**
     * The public constructors have no parameter for this flag. It stays false unless it is copied
     * from an Option or OptionEx or set through setUseConfiguration.
     */
    private boolean  m_bUseConfiguration;



//-- Transfer data filter:
//-- ---------------------
    private Collection m_colDoctypes;              // Filter for document-types
    private boolean    m_bKeywords;                // Filter documents by keywords


//****************************************************************************
//*** Static Variable Declarations
//****************************************************************************


    public static final int    ROLE_CONSIDER_ORGUNITS  = 0x0001;
    /**
     * The ROLE_CONSIDER_* values are separate bits and can be combined with |. For example,
     * ROLE_CONSIDER_ORGUNITS | ROLE_CONSIDER_JOBS gives 0x0005.
     */
    public static final int    ROLE_CONSIDER_POSITIONS = 0x0002;
    public static final int    ROLE_CONSIDER_JOBS      = 0x0004;
    public static final int    ROLE_CONSIDER_USERS     = 0x0008;


//****************************************************************************
//*** Constructors and Destructors
//****************************************************************************


    /**
     * Constructor #1
     *
     * @param bToSolar The transfer direction (ARIS->Solar or Solar->Aris)
     * @param bRecursive The change-scope (current model only, or all current child-models, too)
     * @param bStructureAdd Add structures to Project Server?
     * @param bStructureDelete Delete structures within scope from Project Server?
     * @param bStructureName Change name of structures on Project Server?
     * @param bStructureScope Consider change in scope of structures?
     * @param bTCodeAdd Add transactions (T-Codes) to Project Server?
     * @param bTCodeDelete Delete transactions within change-scope from Project Server?
     * @param bTCodeScope Consider change in scope of transactions?
     * @param bOutscopeDeleted Delete structures/transactions from Project Server which have no change within scope? (if only relevant in change-scope)
     * @param bTransferDocumentation Transfer documentation to Solar?
     * @param bTransferMasterdata Transfer master-data to Solar?
     * @param bTransferOrgunits Transfer organizational entities to Solar?
     * @param bTransferUrl <b>Transfer</b> model-urls (or <b>delete</b> them)?
     * @param bDeleteUrl <b>Delete</b> model-urls (or <b>transfer</b> them)?
     * @param sWebLinkPrefix The prefix to be added at beginning of URL (as WebLink) when transferred to Project Server
     * @param sWebLinkSuffix The suffix to add at end of URL (as WebLink) when transferred to Project Server
     * @param bDocumentDelete Delete documentation in model on Project Server?
     * @param bMasterdataDelete Delete master-data in model on Project Server?
     * @param bOrgunitsDelete Delete organizational entities in model on Project Server?
     * @param bStructureSlaveDelete Delete assignment of organizational entities (slaves) in model on Project Server?
     * @param nRoleKinds Taking roles on kind-basis into account?
     * @param bRoleAddPool Add roles {pool} to Project Server?
     * @param bRoleDelete Delete roles in model on Project Server?
     * @param bRoleAddProject Add roles {project} to Project Server?
     * @param colDoctypes The filter for document-types to be transferred to Project Server
     * @param bKeywords Filter documents not having keywords
     * @param bUsePredefinedContext Use the predefined context?
     * @param bUseSequence Transfer according to sequence in model tree? Otherwise: undefined sequence.
     * @param bShortcutAdd Add shortcuts (representing AML-Links) to Project Server?
     * @param bShortcutDelete Delete shortcuts in model on Project Server?
     */
    public ATransferOption( int nOperationType, boolean bToSolar, boolean bRecursive,
    					    boolean bStructureAdd, boolean bStructureDelete, boolean bStructureName, boolean bStructureScope,
                            boolean bTCodeAdd, boolean bTCodeDelete, boolean bTCodeScope, boolean bOutscopeDeleted,
                            boolean bTransferDocumentation, boolean bTransferMasterdata, boolean bTransferOrgunits, boolean bTransferUrl, boolean bDeleteUrl, String sWebLinkPrefix, String sWebLinkSuffix,
                            boolean bDocumentDelete, boolean bMasterdataDelete, boolean bOrgunitsDelete, boolean bStructureSlaveDelete,
                            int nRoleKinds, boolean bRoleAddPool, boolean bRoleDelete, boolean bRoleAddProject,
                            Collection colDoctypes, boolean bKeywords, boolean bUsePredefinedContext,
                            boolean bUseSequence, boolean bShortcutAdd, boolean bShortcutDelete)
    {
        // Constructor #1 leaves m_bUseSameWeblinkLevel and m_bUseConfiguration false. The
        // assignments are independent of each other, so their order does not matter. String and
        // collection arguments are stored as references, not copies, and the getters tolerate null
        // web-link strings.
        m_bToSolar = bToSolar;
        m_bRecursive = bRecursive;

        m_bTCodeScope = bTCodeScope;                                // Aenderungen in der Zuordnung von Transaktionen behandeln.
        m_bStructureName = bStructureName;                          // Aenderungen der Namen von Strukturen behandeln.
        m_bStructureScope = bStructureScope;                        // Aenderungen in der Zuordnung von Strukturen behandeln.

        m_bTCodeDelete = bTCodeDelete;                              // Transaktionen in Solar loeschen, die nicht mehr zugeordnet sind.
        m_bTCodeAdd = bTCodeAdd;                                    // Transaktionen in die Solar uebernehmen.
        m_bStructureAdd = bStructureAdd;
        m_bStructureDelete = bStructureDelete;
        m_bOutscopeDeleted = bOutscopeDeleted;                      // Hierarchie-Eintraege loeschen, die nicht in der Transaktionsliste enthalten sind?

        //-- Properties transfer option.
        m_bTransferDocumentation = bTransferDocumentation;
        m_bTransferMasterdata = bTransferMasterdata;
        m_bTransferOrgunits = bTransferOrgunits;

        m_sWebLinkPrefix = sWebLinkPrefix;
        m_sWebLinkSuffix = sWebLinkSuffix;
        m_bTransferUrl = bTransferUrl;
        m_bDeleteUrl = bDeleteUrl;

        m_bDocumentDelete = bDocumentDelete;
        m_bMasterdataDelete = bMasterdataDelete;
        m_bOrgunitsDelete = bOrgunitsDelete;
        m_bStructureSlaveDelete = bStructureSlaveDelete;

        // Stored by reference, so changes the caller later makes to colDoctypes show up in
        // getDocTypes.
        m_colDoctypes = colDoctypes;
        m_bKeywords = bKeywords;

        m_bUsePredefinedContext = bUsePredefinedContext;
        m_bUseSequence = bUseSequence;

        m_bShortcutAdd = bShortcutAdd;
        m_bShortcutDelete = bShortcutDelete;

        //-- Operation behaviour.
        m_nOperationType = nOperationType;

        //-- Role transfer option.
        m_bRoleAddPool = bRoleAddPool;
        m_bRoleDelete = bRoleDelete;
        m_bRoleAddProject = bRoleAddProject;
        m_nRoleKinds = nRoleKinds;
    }




    /**
     * Constructor #2 - allows explicite use-setting when transferring WebLinks.
     *
     * @param bToSolar The transfer direction (ARIS->Solar or Solar->Aris)
     * @param bRecursive The change-scope (current model only, or all current child-models, too)
     * @param bStructureAdd Add structures to Project Server?
     * @param bStructureDelete Delete structures within scope from Project Server?
     * @param bStructureName Change name of structures on Project Server?
     * @param bStructureScope Consider change in scope of structures?
     * @param bTCodeAdd Add transactions (T-Codes) to Project Server?
     * @param bTCodeDelete Delete transactions within change-scope from Project Server?
     * @param bTCodeScope Consider change in scope of transactions?
     * @param bOutscopeDeleted Delete structures/transactions from Project Server which have no change within scope? (if only relevant in change-scope)
     * @param bTransferDocumentation Transfer documentation to Solar?
     * @param bTransferMasterdata Transfer master-data to Solar?
     * @param bTransferOrgunits Transfer organizational entities to Solar?
     * @param bTransferUrl <b>Transfer</b> model-urls (or <b>delete</b> them)?
     * @param bDeleteUrl <b>Delete</b> model-urls (or <b>transfer</b> them)?
     * @param sWebLinkPrefix The prefix to be added at beginning of URL (as WebLink) when transferred to Project Server
     * @param sWebLinkSuffix The suffix to add at end of URL (as WebLink) when transferred to Project Server
     * @param bDocumentDelete Delete documentation in model on Project Server?
     * @param bMasterdataDelete Delete master-data in model on Project Server?
     * @param bOrgunitsDelete Delete organizational entities in model on Project Server?
     * @param bStructureSlaveDelete Delete assignment of organizational entities (slaves) in model on Project Server?
     * @param nRoleKinds Taking roles on kind-basis into account?
     * @param bRoleAddPool Add roles {pool} to Project Server?
     * @param bRoleDelete Delete roles in model on Project Server?
     * @param bRoleAddProject Add roles {project} to Project Server?
     * @param colDoctypes The filter for document-types to be transferred to Project Server
     * @param bKeywords Filter documents not having keywords
     * @param bUsePredefinedContext Use the predefined context?
     * @param bUseSequence Transfer according to sequence in model tree? Otherwise: undefined sequence.
     * @param bShortcutAdd Add shortcuts (representing AML-Links) to Project Server?
     * @param bShortcutDelete Delete shortcuts in model on Project Server?
     * @param bUseSameWeblinkLevel <b>Transfer</b> weblinks if sub-models of object are synchronized?
     */
    public ATransferOption( int nOperationType, boolean bToSolar, boolean bRecursive,
                            boolean bStructureAdd, boolean bStructureDelete, boolean bStructureName, boolean bStructureScope,
                            boolean bTCodeAdd, boolean bTCodeDelete, boolean bTCodeScope, boolean bOutscopeDeleted,
                            boolean bTransferDocumentation, boolean bTransferMasterdata, boolean bTransferOrgunits, boolean bTransferUrl, boolean bDeleteUrl, String sWebLinkPrefix, String sWebLinkSuffix,
                            boolean bDocumentDelete, boolean bMasterdataDelete, boolean bOrgunitsDelete, boolean bStructureSlaveDelete,
                            int nRoleKinds, boolean bRoleAddPool, boolean bRoleDelete, boolean bRoleAddProject,
                            Collection colDoctypes, boolean bKeywords, boolean bUsePredefinedContext,
                            boolean bUseSequence, boolean bShortcutAdd, boolean bShortcutDelete, boolean bUseSameWeblinkLevel)
    {
        // The shared assignments mirror constructor #1 line by line. Only the last parameter adds
        // m_bUseSameWeblinkLevel, and m_bUseConfiguration still stays false.
        m_bToSolar = bToSolar;
        m_bRecursive = bRecursive;

        m_bTCodeScope = bTCodeScope;                                // Aenderungen in der Zuordnung von Transaktionen behandeln.
        m_bStructureName = bStructureName;                          // Aenderungen der Namen von Strukturen behandeln.
        m_bStructureScope = bStructureScope;                        // Aenderungen in der Zuordnung von Strukturen behandeln.

        m_bTCodeDelete = bTCodeDelete;                              // Transaktionen in Solar loeschen, die nicht mehr zugeordnet sind.
        m_bTCodeAdd = bTCodeAdd;                                    // Transaktionen in die Solar uebernehmen.
        m_bStructureAdd = bStructureAdd;
        m_bStructureDelete = bStructureDelete;
        m_bOutscopeDeleted = bOutscopeDeleted;                      // Hierarchie-Eintraege loeschen, die nicht in der Transaktionsliste enthalten sind?

        m_bTransferDocumentation = bTransferDocumentation;
        m_bTransferMasterdata = bTransferMasterdata;
        m_bTransferOrgunits = bTransferOrgunits;

        m_sWebLinkPrefix = sWebLinkPrefix;
        m_sWebLinkSuffix = sWebLinkSuffix;
        m_bTransferUrl = bTransferUrl;
        m_bDeleteUrl = bDeleteUrl;

        m_bDocumentDelete = bDocumentDelete;
        m_bMasterdataDelete = bMasterdataDelete;
        m_bOrgunitsDelete = bOrgunitsDelete;
        m_bStructureSlaveDelete = bStructureSlaveDelete;

        m_colDoctypes = colDoctypes;
        m_bKeywords = bKeywords;

        m_bUsePredefinedContext = bUsePredefinedContext;
        m_bUseSequence = bUseSequence;

        m_bShortcutAdd = bShortcutAdd;
        m_bShortcutDelete = bShortcutDelete;

        //-- Operation behaviour.
        m_nOperationType = nOperationType;

        //-- Role transfer option.
        m_bRoleAddPool = bRoleAddPool;
        m_bRoleDelete = bRoleDelete;
        m_bRoleAddProject = bRoleAddProject;
        m_nRoleKinds = nRoleKinds;

        //-- WebLink use.
        m_bUseSameWeblinkLevel = bUseSameWeblinkLevel;
    }


    /*
     * Creates the option from the transfer-part of an Option.
     */
    ATransferOption( Option optParam )
    {
        // Copies the transfer-part of an Option, so optParam and its m_optTransfer must be
        // non-null. Unlike the OptionEx constructor, it does not read m_bUseSameWeblinkLevel,
        // which stays false. Some source fields have different names, as in the web-link and role
        // mappings below.
        m_bToSolar = optParam.m_optTransfer.m_bToSolar;
        m_bRecursive = optParam.m_optTransfer.m_bRecursive;

        m_bStructureName = optParam.m_optTransfer.m_bStructureName;             // Aenderungen der Namen von Strukturen behandeln.
        m_bStructureScope = optParam.m_optTransfer.m_bStructureScope;           // Aenderungen in der Zuordnung von Strukturen behandeln.

        m_bStructureAdd = optParam.m_optTransfer.m_bStructureAdd;
        m_bStructureDelete = optParam.m_optTransfer.m_bStructureDelete;         // Strukturen in der Solar loeschen, die nicht mehr zugeordnet sind.

        m_bTCodeDelete = optParam.m_optTransfer.m_bTCodeDelete;                 // Transaktionen in Solar loeschen, die nicht mehr zugeordnet sind.
        m_bTCodeAdd = optParam.m_optTransfer.m_bTCodeAdd;                       // Transaktionen in die Solar uebernehmen.
        m_bTCodeScope = optParam.m_optTransfer.m_bTCodeScope;                   // Aenderungen in der Zuordnung von Transaktionen behandeln.

        m_bOutscopeDeleted = optParam.m_optTransfer.m_bOutscopeDeleted;         // Hierarchie-Eintraege loeschen, die nicht in der Transaktionsliste enthalten sind?

        m_bTransferDocumentation = optParam.m_optTransfer.m_bTransferDocumentation;
        m_bTransferMasterdata = optParam.m_optTransfer.m_bTransferMasterData;
        m_bTransferOrgunits = optParam.m_optTransfer.m_bTransferOrgUnits;

        m_sWebLinkPrefix = optParam.m_optTransfer.m_sWebLinkPrefix;
        m_sWebLinkSuffix = optParam.m_optTransfer.m_sWebLinkSuffix;
        // The names differ here. m_bCreateWebLink feeds the transfer flag and m_bDeleteWebLink
        // feeds the delete flag.
        m_bTransferUrl = optParam.m_optTransfer.m_bCreateWebLink;
        m_bDeleteUrl = optParam.m_optTransfer.m_bDeleteWebLink;

        m_bUsePredefinedContext = optParam.m_optTransfer.m_bUsePredefinedContext;
        m_bUseConfiguration = optParam.m_optTransfer.m_bUseConfiguration;
        // The document types arrive as a key list and are converted through ADocType. getDocTypes
        // therefore returns the collection built there rather than the source list.
        m_colDoctypes = ADocType.createCollectionFromKeyArray( optParam.m_optTransfer.m_listDocumentTypes );

        m_nOperationType = optParam.m_optTransfer.m_lOperationType;

        m_bDocumentDelete = optParam.m_optTransfer.m_bDeleteDocumentation;
        m_bMasterdataDelete = optParam.m_optTransfer.m_bDeleteMasterData;
        m_bOrgunitsDelete = optParam.m_optTransfer.m_bDeleteOrgUnits;
        m_bStructureSlaveDelete = optParam.m_optTransfer.m_bDeleteSlave;
        m_bKeywords = optParam.m_optTransfer.m_bKeywords;

        //-- Role transfer option.
        m_bRoleAddPool = optParam.m_optTransfer.m_bRoleAdd;
        m_bRoleDelete = optParam.m_optTransfer.m_bRoleDelete;                   // Rollen in der Solar loeschen, die im Modell nicht mehr zugeordnet sind.
        // The names do not match one to one. The source's m_bRoleName sets the project-role flag,
        // and m_bRoleAdd (one line up) sets the pool flag.
        m_bRoleAddProject = optParam.m_optTransfer.m_bRoleName;                 // Rollen {project} im Modell aktualisieren bzw. ergaenzen.
        m_nRoleKinds = optParam.m_optTransfer.m_lRoleKinds;                     // Welche Rollenarten pruefen, falls m_bRoleAddProject gesetzt ist.

        m_bUseSequence = optParam.m_optTransfer.m_bUseSequence;

        m_bShortcutAdd = optParam.m_optTransfer.m_bShortcutAdd;
        m_bShortcutDelete = optParam.m_optTransfer.m_bShortcutDelete;
    }


    /*
     * Creates the option from the transfer-part of an OptionEx.
     */
    ATransferOption( OptionEx optParam )
    {
        // This uses the same mapping as the Option constructor, plus m_bUseSameWeblinkLevel at the
        // end. optParam and its m_optTransfer must be non-null.
        m_bToSolar = optParam.m_optTransfer.m_bToSolar;
        m_bRecursive = optParam.m_optTransfer.m_bRecursive;

        m_bStructureName = optParam.m_optTransfer.m_bStructureName;             // Aenderungen der Namen von Strukturen behandeln.
        m_bStructureScope = optParam.m_optTransfer.m_bStructureScope;           // Aenderungen in der Zuordnung von Strukturen behandeln.

        m_bStructureAdd = optParam.m_optTransfer.m_bStructureAdd;
        m_bStructureDelete = optParam.m_optTransfer.m_bStructureDelete;         // Strukturen in der Solar loeschen, die nicht mehr zugeordnet sind.

        m_bTCodeDelete = optParam.m_optTransfer.m_bTCodeDelete;                 // Transaktionen in Solar loeschen, die nicht mehr zugeordnet sind.
        m_bTCodeAdd = optParam.m_optTransfer.m_bTCodeAdd;                       // Transaktionen in die Solar uebernehmen.
        m_bTCodeScope = optParam.m_optTransfer.m_bTCodeScope;                   // Aenderungen in der Zuordnung von Transaktionen behandeln.

        m_bOutscopeDeleted = optParam.m_optTransfer.m_bOutscopeDeleted;         // Hierarchie-Eintraege loeschen, die nicht in der Transaktionsliste enthalten sind?

        m_bTransferDocumentation = optParam.m_optTransfer.m_bTransferDocumentation;
        m_bTransferMasterdata = optParam.m_optTransfer.m_bTransferMasterData;
        m_bTransferOrgunits = optParam.m_optTransfer.m_bTransferOrgUnits;

        m_sWebLinkPrefix = optParam.m_optTransfer.m_sWebLinkPrefix;
        m_sWebLinkSuffix = optParam.m_optTransfer.m_sWebLinkSuffix;
        m_bTransferUrl = optParam.m_optTransfer.m_bCreateWebLink;
        m_bDeleteUrl = optParam.m_optTransfer.m_bDeleteWebLink;

        m_bUsePredefinedContext = optParam.m_optTransfer.m_bUsePredefinedContext;
        m_bUseConfiguration = optParam.m_optTransfer.m_bUseConfiguration;
        m_colDoctypes = ADocType.createCollectionFromKeyArray( optParam.m_optTransfer.m_listDocumentTypes );

        m_nOperationType = optParam.m_optTransfer.m_lOperationType;

        m_bDocumentDelete = optParam.m_optTransfer.m_bDeleteDocumentation;
        m_bMasterdataDelete = optParam.m_optTransfer.m_bDeleteMasterData;
        m_bOrgunitsDelete = optParam.m_optTransfer.m_bDeleteOrgUnits;
        m_bStructureSlaveDelete = optParam.m_optTransfer.m_bDeleteSlave;
        m_bKeywords = optParam.m_optTransfer.m_bKeywords;

        //-- Role transfer option.
        m_bRoleAddPool = optParam.m_optTransfer.m_bRoleAdd;
        m_bRoleDelete = optParam.m_optTransfer.m_bRoleDelete;                   // Rollen in der Solar loeschen, die im Modell nicht mehr zugeordnet sind.
        m_bRoleAddProject = optParam.m_optTransfer.m_bRoleName;                 // Rollen {project} im Modell aktualisieren bzw. ergaenzen.
        m_nRoleKinds = optParam.m_optTransfer.m_lRoleKinds;                     // Welche Rollenarten pruefen, falls m_bRoleAddProject gesetzt ist.

        m_bUseSequence = optParam.m_optTransfer.m_bUseSequence;

        m_bShortcutAdd = optParam.m_optTransfer.m_bShortcutAdd;
        m_bShortcutDelete = optParam.m_optTransfer.m_bShortcutDelete;

        // Only OptionEx carries this flag. An instance built from an Option keeps it false.
        m_bUseSameWeblinkLevel = optParam.m_optTransfer.m_bUseSameWeblinkLevel;
    }






//****************************************************************************
//*** Get-Methods
//****************************************************************************


    /**
     * Returns the type of operation which are the contents of the current transfer.
     *
     * @return The operation-type as <i>int</i>-value.
     */
    public int getOperationType()
    {
        return m_nOperationType;
    }

    /**
     * Returns whether documentation shall be transferred to Project Server.
     *
     * @return <code>true</code> Documentation shall be transferred to Project Server.
     */
    public boolean isTransferDocumentation()
    {
        return m_bTransferDocumentation;
    }


    public boolean isUseSequence()
    {
        return m_bUseSequence;
    }


    public boolean isTransferMasterdata()
    {
        return m_bTransferMasterdata;
    }


    public boolean isTransferOrgunits()
    {
        return m_bTransferOrgunits;
    }


    public String getWebLinkPrefix()
    {
        // Null becomes an empty string, so callers can join prefix, URL and suffix without null
        // checks.
        return( m_sWebLinkPrefix == null ? "" : m_sWebLinkPrefix );
    }


    public String getWebLinkSuffix()
    {
        // Returns an empty string when no suffix is set or when deleting URLs is requested. The
        // prefix has no such delete rule. For example, suffix "x" gives "" while isDeleteUrl() is
        // true and "x" while it is false.
        return( ((m_sWebLinkSuffix == null) || isDeleteUrl() )? "" : m_sWebLinkSuffix );
    }


    public boolean isToSolar()
    {
        return m_bToSolar;
    }


    public boolean isRecursive()
    {
        return m_bRecursive;
    }


    public boolean isTCodeScope()
    {
        return m_bTCodeScope;
    }


    public boolean isStructureName()
    {
        return m_bStructureName;
    }


    public boolean isStructureScope()
    {
        return m_bStructureScope;
    }


    public boolean isTCodeDelete()
    {
        return m_bTCodeDelete;
    }


    public boolean isTCodeAdd()
    {
        return m_bTCodeAdd;
    }


    public boolean isStructureDelete()
    {
        return m_bStructureDelete;
    }


    public boolean isStructureAdd()
    {
        return m_bStructureAdd;
    }


    public boolean isShortcutAdd()
    {
        return m_bShortcutAdd;
    }


    public boolean isShortcutDelete()
    {
        return m_bShortcutDelete;
    }


    public boolean isOutscopeDeleted()
    {
        return m_bOutscopeDeleted;
    }




    public boolean isTransferWebLink()
    {
        // Backed by m_bTransferUrl, which the Option and OptionEx constructors fill from
        // m_bCreateWebLink.
        return m_bTransferUrl;
    }




    public boolean isDeleteUrl()
    {
        // getWebLinkSuffix also reads this flag and reports an empty suffix while it is true.
        return m_bDeleteUrl;
    }





    public boolean isUseSameWeblinkLevel()
    {
        return m_bUseSameWeblinkLevel;
    }




    public boolean isUsingPredefinedContext()
    {
        return m_bUsePredefinedContext;
    }


    /**
     * Returns whether configuration-filter shall be used.
     *
     * @return <code>true</code> filter-information shall be used.
     */
    public boolean isUseConfiguration()
    {
        // False unless it was copied from an Option or OptionEx or set via setUseConfiguration.
        // The public constructors do not assign it.
        return m_bUseConfiguration;
    }



    public Collection getDocTypes()
    {
        // Returns the stored reference itself, so changes made through it affect this option. It
        // is null if null was passed in or set.
        return m_colDoctypes;
    }



    public boolean isDeleteDocumentation()
    {
        return m_bDocumentDelete;
    }




    public boolean isDeleteMasterData()
    {
        return m_bMasterdataDelete;
    }




    public boolean isDeleteSlave()
    {
        return m_bStructureSlaveDelete;
    }




    public boolean isDeleteOrgUnit()
    {
        return m_bOrgunitsDelete;
    }


    public boolean isKeyword()
    {
        return m_bKeywords;
    }




    public boolean isRoleSynchPool()
    {
        return m_bRoleAddPool;
    }




    public boolean isRoleDelete()
    {
        return m_bRoleDelete;
    }




    public boolean isRoleAddProject()
    {
        return m_bRoleAddProject;
    }




    public int getRoleKinds()
    {
        // Returns the raw stored value without masking it against the ROLE_CONSIDER_* bits.
        return m_nRoleKinds;
    }




    public boolean mustConsiderTransactions()
    {
        // True as soon as any one of the add, delete or scope flags for T-Codes is set.
        return( m_bTCodeAdd || m_bTCodeDelete || m_bTCodeScope );
    }




    public boolean mustConsiderProjectRoles()
    {
        // Deleting roles is enough on its own. Adding project roles counts only with a positive
        // role-kind value. For example, add=true, kinds=0, delete=false gives false, while
        // add=true, kinds=ROLE_CONSIDER_USERS (0x0008) gives true. A value with the sign bit set
        // is negative and counts as no kind.
        return( (m_bRoleAddProject && (m_nRoleKinds > 0)) || m_bRoleDelete );
    }


    public boolean mustConsiderShortcuts()
    {
        // Structure scope on its own is enough to require shortcuts, even when both shortcut flags
        // are false.
        return( m_bShortcutAdd || m_bShortcutDelete || m_bStructureScope );
    }




//****************************************************************************
//*** Set-Methods
//****************************************************************************

    /**
     * Sets the type of operation which are the contents of the current transfer.
     *
     * @param nOperationType The operation-type as <i>int</i>-value.
     */
    public void setOperationType( int nOperationType )
    {
        // There is no range check, so any int is stored.
        m_nOperationType = nOperationType;
    }

    /**
     * Sets whether configuration-filter shall be used.
     *
     * @param bUseConfiguration If <code>true</code> filter-information shall be used.
     */
    public void setUseConfiguration( boolean bUseConfiguration )
    {
        m_bUseConfiguration = bUseConfiguration;
    }


    /**
     * Sets whether documentation shall be transferred to Project Server.
     *
     * @param bTransferDocumentation Set to <code>true</code> in order to transfer documentation.
     */
    public void setTransferDocumentation( boolean bTransferDocumentation )
    {
        m_bTransferDocumentation = bTransferDocumentation;
    }




    public void setTransferMasterdata( boolean bTransferMasterdata )
    {
        m_bTransferMasterdata = bTransferMasterdata;
    }




    public void setTransferOrgunits( boolean bTransferOrgunits )
    {
        m_bTransferOrgunits = bTransferOrgunits;
    }




    public void setWebLinkPrefix( String sWebLinkPrefix )
    {
        // Null is accepted and later read back as an empty string.
        m_sWebLinkPrefix = sWebLinkPrefix;
    }




    public void setWebLinkSuffix( String sWebLinkSuffix )
    {
        // Unlike setWebLinkPrefix, a null argument is ignored and the previous suffix is kept.
        // Pass an empty string to clear the suffix.
        if (sWebLinkSuffix != null) {
            m_sWebLinkSuffix = sWebLinkSuffix;
        }
    }




    public void setToSolar( boolean bToSolar )
    {
        m_bToSolar = bToSolar;
    }




    public void setRecursive( boolean bRecursive )
    {
        m_bRecursive = bRecursive;
    }




    public void setTCodeScope( boolean bTCodeScope )
    {
        m_bTCodeScope = bTCodeScope;
    }




    public void setStructureName( boolean bStructureName )
    {
        m_bStructureName = bStructureName;
    }




    public void setStructureScope( boolean bStructureScope )
    {
        m_bStructureScope = bStructureScope;
    }




    public void setTCodeDelete( boolean bTCodeDelete )
    {
        m_bTCodeDelete = bTCodeDelete;
    }




    public void setTCodeAdd( boolean bTCodeAdd )
    {
        m_bTCodeAdd = bTCodeAdd;
    }


    public void setStructureDelete( boolean bStructureDelete )
    {
        m_bStructureDelete = bStructureDelete;
    }




    public void setStructureAdd( boolean bStructureAdd )
    {
        m_bStructureAdd = bStructureAdd;
    }




    public void setShortcutAdd( boolean bShortcutAdd )
    {
        m_bShortcutAdd = bShortcutAdd;
    }




    public void setShortcutDelete( boolean bShortcutDelete )
    {
        m_bShortcutDelete = bShortcutDelete;
    }


    public void setOutscopeDeleted( boolean bOutscopeDeleted )
    {
        m_bOutscopeDeleted = bOutscopeDeleted;
    }




    public void setTransferWebLink( boolean bTransferUrl )
    {
        m_bTransferUrl = bTransferUrl;
    }




    public void setDeleteUrl( boolean bDeleteUrl )
    {
        // This also changes getWebLinkSuffix, which returns an empty string while the flag is
        // true.
        m_bDeleteUrl = bDeleteUrl;
    }




    public void setUseSameWeblinkLevel( boolean bUseSameWeblinkLevel )
    {
        m_bUseSameWeblinkLevel = bUseSameWeblinkLevel;
    }




    public void setUsePredefinedContext( boolean bUsePredefinedContext )
    {
        m_bUsePredefinedContext = bUsePredefinedContext;
    }




    public void setDocTypes( Collection colDoctypes )
    {
        // Stored by reference without copying, and null is accepted.
        m_colDoctypes = colDoctypes;
    }



    public void setDeleteDocumentation( boolean bDocumentDelete )
    {
        m_bDocumentDelete = bDocumentDelete;
    }




    public void setUseSequence( boolean bUseSequence )
    {
        m_bUseSequence = bUseSequence;
    }




    public void setDeleteMasterData( boolean bMasterdataDelete )
    {
        m_bMasterdataDelete = bMasterdataDelete;
    }




    public void setDeleteSlave( boolean bStructureSlaveDelete )
    {
        m_bStructureSlaveDelete = bStructureSlaveDelete;
    }




    public void setDeleteOrgUnit( boolean bOrgunitsDelete )
    {
        m_bOrgunitsDelete = bOrgunitsDelete;
    }


    public void setKeyword( boolean bKeywords )
    {
        m_bKeywords = bKeywords;
    }




    public void setRoleAddPool( boolean bRoleAddPool )
    {
        m_bRoleAddPool = bRoleAddPool;
    }




    public void setRoleDelete( boolean bRoleDelete )
    {
        m_bRoleDelete = bRoleDelete;
    }




    public void setRoleAddProject( boolean bRoleAddProject )
    {
        m_bRoleAddProject = bRoleAddProject;
    }




    public void setRoleKinds( int nRoleKinds )
    {
        // Stored as given. A value of 0 or less makes mustConsiderProjectRoles ignore the
        // add-project flag.
        m_nRoleKinds = nRoleKinds;

    }

}
