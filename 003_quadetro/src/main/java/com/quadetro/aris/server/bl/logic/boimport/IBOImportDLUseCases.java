/*
 * Holds the text of named query plans as string constants, which data-loading and locking code
 * uses when importing objects into sets, sheets, tree subjects and ratio nodes. Each constant is
 * assembled once, when the interface is initialised, by appending fragments to a buffer and
 * turning it into a String, so the values never change at run time. A plan begins with "define
 * plan NAME(typed :params) as" and is followed by one or more parenthesised top-level SELECTs. A
 * SELECT nested inside another reads the inner table's rows tied to each outer row through the
 * column named after REACHED BY. Some plans only read, while others add LOCK or LOCK TYPE options
 * to the tables they reach.
 */
package com.quadetro.aris.server.bl.logic.boimport;

/**
 * Fields declared in an interface are implicitly public, static and final, so the repeated
 * modifiers below change nothing, and an implementing class can refer to each plan by its bare
 * name.
 */
public interface IBOImportDLUseCases {

    /**
     * Three independent top-level groups: the sheet with its set instances, then the set
     * definition and all its instances read with LOCK together with their sheets and subject
     * folders, and last every TopLevelTreeSubjects row, since that group has no WHERE, locked with
     * TYPE DX. The fragments are joined with no separator, so the text reads "as(SELECT"; keep
     * every parenthesis when editing.
     */
    public static final String UC_CREATE_SETINSTANCE =
        new StringBuffer(200)
               .append("define plan UC_CREATE_SETINSTANCE(IOID :SheetID, IOID :SetDefID) as")
               .append("(SELECT * FROM Sheet WHERE ID = :SheetID")
               .append("  (SELECT * FROM SheetSetInstance REACHED BY SheetID")
               .append("    (SELECT * FROM SetInstance REACHED BY SetInstanceID)))")
               .append("(SELECT LOCK * FROM SetDef WHERE ID = :SetDefID")
               .append("  (SELECT LOCK * FROM SetInstance REACHED BY SetDefID")
               .append("    (SELECT * FROM SheetSetInstance REACHED BY SetInstanceID")
               .append("      (SELECT * FROM Sheet REACHED BY SheetID))")
               .append("    (SELECT * FROM BOGraphObjectSetInstanceConnection REACHED BY SetInstanceID")
               .append("      (SELECT * FROM SubjectFolder REACHED BY BOGraphObjectID))))")
               .append("(SELECT LOCK TYPE DX * FROM TopLevelTreeSubjects")
               .append("  (SELECT * FROM TreeSubject REACHED BY TreeSubjectID))")
               .toString();
    /**
     * Only the last selection uses :UserID. BORules is filtered to Active = 1, and every other
     * table is read in full, so the result grows with the size of those tables.
     */
    public static final String UC_GET_RULES =
        new StringBuffer(200)
               .append("define plan UC_GET_RULES(IOID :UserID) as")
               .append("(SELECT * FROM BOProject)")
               .append("(SELECT * FROM BOProjectB)")
               .append("(SELECT * FROM BORules WHERE Active = 1)")
               .append("(SELECT * FROM KPIDefinition")
               .append("  (SELECT * FROM KPIDefinitionUserType REACHED BY KPIDefinitionID)")
               .append("  (SELECT * FROM KPIDefinitionSymbol REACHED BY KPIDefinitionID))")
               .append("(SELECT * FROM Symbol)")
               .append("(SELECT * FROM UserType)")
               .append("(SELECT * FROM KPIGroup")
               .append("  (SELECT * FROM KPIDefinitionKPIGroupConnection REACHED BY KPIGroupID))")
               .append("(SELECT * FROM USER WHERE ID = :UserID)")
               .toString();

    /**
     * Starts from every set instance of one set definition and walks down through graph-object
     * links and tree subjects to ratio nodes, putting a TYPE DX lock on the node links and nodes.
     * With :SheetID = 7, nodes on sheet 7 and nodes with a null SheetID are selected, but a node
     * on sheet 8 is not.
     */
    public static final String UC_DELETE_ALL_RATIO_NODES =
        new StringBuffer(200)
               .append("define plan UC_DELETE_ALL_RATIO_NODES(IOID :SetDefID, IOID :SheetID) as")
               .append("(SELECT * FROM SetInstance WHERE SetDefID = :SetDefID")
               .append("  (SELECT * FROM BOGraphObjectSetInstanceConnection REACHED BY SetInstanceID")
               .append("    (SELECT * FROM TreeSubject REACHED BY BOGraphObjectID")
               .append("      (SELECT LOCK TYPE DX * FROM NormalRatioNodeTreeSubjectCxn REACHED BY TreeSubjectID")
               .append("        (SELECT LOCK TYPE DX * FROM NormalRatioNode REACHED BY RatioNodeID WHERE SheetID = :SheetID OR SheetID IS NULL)))))")
               .toString();

    /**
     * The same walk and lock as the set-definition variant, but it starts at the links of a single
     * set instance, so the SetInstance table itself is not read.
     */
    public static final String UC_DELETE_ALL_RATIO_NODES_1 =
        new StringBuffer(200)
               .append("define plan UC_DELETE_ALL_RATIO_NODES_1(IOID :SetInstanceID, IOID :SheetID) as")
               .append("  (SELECT * FROM BOGraphObjectSetInstanceConnection WHERE SetInstanceID = :SetInstanceID")
               .append("    (SELECT * FROM TreeSubject REACHED BY BOGraphObjectID")
               .append("      (SELECT LOCK TYPE DX * FROM NormalRatioNodeTreeSubjectCxn REACHED BY TreeSubjectID")
               .append("        (SELECT LOCK TYPE DX * FROM NormalRatioNode REACHED BY RatioNodeID WHERE SheetID = :SheetID OR SheetID IS NULL))))")
               .toString();

    /**
     * :SubjectFID is a String compared with TreeSubject.FID. It can match one tree subject in each
     * set instance of the definition, so more than one row can come back.
     */
    public static final String UC_GET_TREESUBJECT =
        new StringBuffer(200)
               .append("define plan UC_GET_TREESUBJECT(IOID :SetDefID, String :SubjectFID) as")
               .append("(SELECT * FROM SetInstance WHERE SetDefID = :SetDefID")
               .append("  (SELECT * FROM BOGraphObjectSetInstanceConnection REACHED BY SetInstanceID")
               .append("    (SELECT * FROM TreeSubject REACHED BY BOGraphObjectID WHERE FID = :SubjectFID)))")
               .toString();

    /**
     * Both ends of the edge are fixed, so this looks up only the HEdge rows between one specific
     * parent tree subject and one specific child.
     */
    public static final String UC_GET_HEDGES =
        new StringBuffer(200)
               .append("define plan UC_GET_HEDGE(IOID :ParentTreeSubjectID, IOID :ChildTreeSubjectID) as")
               .append("(SELECT * FROM HEdge WHERE ParentTreeSubjectID = :ParentTreeSubjectID AND ChildTreeSubjectID = :ChildTreeSubjectID)")
               .toString();

    /**
     * The successor is fixed and the predecessor may be any ID in the :PredIDs array. This returns
     * the connections that lead into :SuccID from the given candidates.
     */
    public static final String UC_GET_PREV_GRAPHOBJECT_CONNECTIONS =
        new StringBuffer(200)
               .append("define plan UC_GET_PREV_GRAPHOBJECT_CONNECTIONS(IOID[] :PredIDs, IOID :SuccID) as")
               .append("(SELECT * FROM BOGraphObjectConnection WHERE PredID IN :PredIDs AND SuccID = :SuccID)")
               .toString();

    /**
     * Mirror of the previous plan: the predecessor is fixed and the successor ranges over
     * :SuccIDs, which gives the outgoing connections to the given candidates.
     */
    public static final String UC_GET_SUCC_GRAPHOBJECT_CONNECTIONS =
        new StringBuffer(200)
               .append("define plan UC_GET_GRAPHOBJECT_CONNECTIONS(IOID :PredID, IOID[] :SuccIDs) as")
               .append("(SELECT * FROM BOGraphObjectConnection WHERE PredID = :PredID AND SuccID IN :SuccIDs)")
               .toString();

    /**
     * Goes from a tree subject's node links to the nodes and keeps only nodes whose KPIID equals
     * :KPIDefID. The sheet is not filtered, so nodes from any sheet and sheet-less nodes both
     * qualify.
     */
    public static final String UC_GET_RATIONODE =
        new StringBuffer(200)
               .append("define plan UC_GET_RATIONODE(IOID :KPIDefID, IOID :SubjectID) as")
               .append("(SELECT * FROM NormalRatioNodeTreeSubjectCxn WHERE TreeSubjectID = :SubjectID")
               .append("  (SELECT * FROM NormalRatioNode REACHED BY RatioNodeID WHERE KPIID = :KPIDefID))")
               .toString();

    /**
     * Reads a single Sheet row by its ID, with no related rows and no lock.
     */
    public static final String UC_GET_SHEET =
        new StringBuffer(200)
               .append("define plan UC_GET_SHEET(IOID :SheetID) as")
               .append("(SELECT * FROM Sheet WHERE ID = :SheetID)")
               .toString();

    /**
     * Matches both subcategory columns exactly, and the parameter order matters: :SubCategoryID1
     * is compared with SubCategoryID1, so swapping the IDs finds a different sheet.
     */
    public static final String UC_GET_SHEET_BY_SUBCATEGORIES =
        new StringBuffer(200)
               .append("define plan UC_GET_SHEET_BY_SUBCATEGORIES(IOID :SubCategoryID1, IOID :SubCategoryID2) as")
               .append("(SELECT * FROM Sheet WHERE SubCategoryID1 = :SubCategoryID1 AND SubCategoryID2 = :SubCategoryID2)")
               .toString();

    /**
     * Two separate top-level selections, one per parameter, so the caller gets each subcategory
     * through its own query, not as one combined set.
     */
    public static final String UC_GET_SUBCATEGORIES =
        new StringBuffer(200)
               .append("define plan UC_GET_SUBCATEGORIES(IOID :SubCategoryID1, IOID :SubCategoryID2) as")
               .append("(SELECT * FROM SubCategory WHERE ID = :SubCategoryID1)")
               .append("(SELECT * FROM SubCategory WHERE ID = :SubCategoryID2)")
               .toString();

    /**
     * Sheet to link table to set instance: returns the sheet together with each set instance
     * attached to it through SheetSetInstance rows.
     */
    public static final String UC_GET_SETINSTANCES_FOR_SHEET =
        new StringBuffer(200)
               .append("define plan UC_GET_SETINSTANCES_FOR_SHEET(IOID :SheetID) as")
               .append("(SELECT * FROM Sheet WHERE ID = :SheetID")
               .append("   (SELECT * FROM SheetSetInstance REACHED BY SheetID")
               .append("       (SELECT * FROM SetInstance REACHED BY SetInstanceID)))")
               .toString();

    /**
     * Extends the set-instance walk one level further to the SetDef each instance references,
     * which gives the definitions used on the sheet.
     */
    public static final String UC_GET_SETDEFES_FOR_SHEET =
        new StringBuffer(200)
               .append("define plan UC_GET_SETDEFES_FOR_SHEET(IOID :SheetID) as")
               .append("(SELECT * FROM Sheet WHERE ID = :SheetID")
               .append("   (SELECT * FROM SheetSetInstance REACHED BY SheetID")
               .append("       (SELECT * FROM SetInstance REACHED BY SetInstanceID")
               .append("           (SELECT * FROM SetDef REACHED BY SetDefID))))")
               .toString();

    /**
     * Returns the NormalRatioNode rows whose SheetID points to the sheet. Nodes with a null
     * SheetID are never reached this way.
     */
    public static final String UC_GET_RATIONODES_FOR_SHEET =
        new StringBuffer(200)
               .append("define plan UC_GET_RATIONODES_FOR_SHEET(IOID :SheetID) as")
               .append("(SELECT * FROM Sheet WHERE ID = :SheetID")
               .append("   (SELECT * FROM NormalRatioNode REACHED BY SheetID))")
               .toString();

    /**
     * Takes no parameters and reads only sheet-less nodes whose OpCode is -2. Nodes with any other
     * OpCode, or bound to a sheet, are left out.
     */
    public static final String UC_GET_BASIC_RATIONODES_WITHOUT_SHEET =
        new StringBuffer(200)
               .append("define plan UC_GET_RATIONODES_WHITHOUT_SHEET() as")
               .append("(SELECT * FROM NormalRatioNode WHERE SheetID is null AND OpCode = -2)")
               .toString();

    /**
     * Same as the per-sheet node read, but narrowed to OpCode = -2, so it is the sheet-bound
     * counterpart of the sheet-less read above.
     */
    public static final String UC_GET_BASIC_RATIONODES_FOR_SHEET =
        new StringBuffer(200)
                .append("define plan UC_GET_RATIONODES_FOR_SHEET(IOID :SheetID) as")
                .append("(SELECT * FROM Sheet WHERE ID = :SheetID")
                .append("   (SELECT * FROM NormalRatioNode REACHED BY SheetID WHERE OpCode = -2))")
                .toString();

    /**
     * Walks from one set instance down to its ratio nodes and keeps a node when both brackets of
     * the WHERE hold. For :SheetID = 7, a node with a null SheetID, OpCode 5 and IsSavePoint true
     * is kept; one on sheet 8 is dropped. The final ")))))" closes the five SELECTs opened above.
     */
    public static final String UC_GET_BASIC_SHEET_MATRIX =
        new StringBuffer(200)
                .append("define plan UC_GET_RATIONODES_FOR_SHEET_AND_INSTANCES(IOID :SheetID, IOID :SetInstID) as")
                .append("(SELECT * FROM SetInstance WHERE ID = :SetInstID")
                .append("   (SELECT * FROM BOGraphObjectSetInstanceConnection REACHED BY SetInstanceID")
                .append("       (SELECT * FROM TreeSubject REACHED BY BOGraphObjectID")
                .append("           (SELECT * FROM NormalRatioNodeTreeSubjectCxn REACHED BY TreeSubjectID")
                .append("               (SELECT * FROM NormalRatioNode REACHED BY RatioNodeID WHERE ((SheetID IS NULL) OR (SheetID = :SheetID)) AND ((OpCode = -2) OR (IsSavePoint = true))")
                .append(")))))")
                .toString();

     /**
      * Uses RatioNode rather than NormalRatioNode. The second query returns only the connections
      * whose PredID is a node on the sheet, so a connection that only ends on the sheet is not
      * included.
      */
     public static final String UC_GET_RATIONODES_WITH_CXNS_FOR_SHEET =
           new StringBuffer(200)
                  .append("define plan UC_GET_RATIONODES_WITH_CXNS_FOR_SHEET(IOID :SheetID) as")
                  .append("(SELECT * FROM Sheet WHERE ID = :SheetID")
                  .append("   (SELECT * FROM RatioNode REACHED BY SheetID))")
                  .append("(SELECT * FROM RatioNodeCxn WHERE PredID IN (SELECT ID FROM RatioNode WHERE SheetID = :SheetID))")
                  .toString();

     /**
      * The connection half of the previous plan on its own, with the same predecessor-only rule.
      * It is filtered through a subquery on RatioNode.
      */
     public static final String UC_GET_RATIONODESCXNS_FOR_SHEET =
        new StringBuffer(200)
               .append("define plan UC_GET_RATIONODESCXNS_FOR_SHEET(IOID :SheetID) as")
               .append("(SELECT * FROM RatioNodeCxn WHERE PredID IN (SELECT ID FROM RatioNode WHERE SheetId = :SheetID))")
               .toString();

    /**
     * Follows the node's KPIID column to its KPIDefinition. If that column is null, the nested
     * selection has nothing to reach.
     */
    public static final String UC_GET_KPIDEF_FOR_RATIONODE =
       new StringBuffer(200)
              .append("define plan UC_GET_KPIDEF_FOR_RATIONODE(IOID :RatioNodeID) as")
              .append("(SELECT * FROM NormalRatioNode WHERE ID = :RatioNodeID")
              .append("   (SELECT * FROM KPIDefinition REACHED BY KPIID))")
              .toString();

    /**
     * Node to link rows to TreeSubject: gives every tree subject tied to one ratio node through
     * NormalRatioNodeTreeSubjectCxn.
     */
    public static final String UC_GET_TREESUBJECTS_FOR_RATIONODE =
       new StringBuffer(200)
              .append("define plan UC_GET_TREESUBJECTS_FOR_RATIONODE(IOID :RatioNodeID) as")
              .append("(SELECT * FROM NormalRatioNode WHERE ID = :RatioNodeID")
              .append("   (SELECT * FROM NormalRatioNodeTreeSubjectCxn REACHED BY RatioNodeID")
              .append("       (SELECT * FROM TreeSubject REACHED BY TreeSubjectID)))")
              .toString();

      /**
       * Returns the subject links of every node on the sheet in one flat query via an IN subquery,
       * without returning the nodes themselves.
       */
      public static final String UC_GET_RATIONODE_TREESUBJECT_CXN =
         new StringBuffer(200)
                .append("define plan LoadRatioNodeTreeSubjectCxn(IOID :SheetOID) as ")
                .append("(SELECT * FROM NormalRatioNodeTreeSubjectCxn WHERE RatioNodeID IN (SELECT ID FROM NormalRatioNode where SheetId = :SheetOID))")
                .toString();

      /**
       * Same flat link query, with the subquery narrowed to nodes that have OpCode -2 and belong
       * to the sheet.
       */
      public static final String UC_GET_BASIC_RATIONODE_TREESUBJECT_CXN =
         new StringBuffer(200)
                .append("define plan LoadRatioNodeTreeSubjectCxn(IOID :SheetOID) as ")
                .append("(SELECT * FROM NormalRatioNodeTreeSubjectCxn WHERE RatioNodeID IN (SELECT ID FROM NormalRatioNode where OpCode = -2 AND  SheetId = :SheetOID))")
                .toString();

      /**
       * Takes no parameters: returns the links of OpCode -2 nodes whose SheetId is null, the
       * sheet-less counterpart of the previous plan.
       */
      public static final String UC_GET_BASIC_RATIONODE_TREESUBJECT_CXN_WITHOUT_SHEET =
         new StringBuffer(200)
                .append("define plan LoadRatioNodeTreeSubjectCxnVariant() as ")
                .append("(SELECT * FROM NormalRatioNodeTreeSubjectCxn WHERE RatioNodeID IN (SELECT ID FROM NormalRatioNode where OpCode = -2 AND  SheetId IS null))")
                .toString();

    /**
     * Starts from one set instance's graph-object links and returns each TreeSubject they reach.
     * The rows are read without any lock.
     */
    public static final String UC_GET_ALL_TREESUBJECTS_FOR_SET =
       new StringBuffer(200)
              .append("define plan UC_GET_ALL_TREESUBJECT_FOR_SET(IOID :SetInstanceID) as")
              .append("   (SELECT * FROM BOGraphObjectSetInstanceConnection WHERE SetInstanceID = :SetInstanceID")
              .append("       (SELECT * FROM TreeSubject REACHED BY BOGraphObjectID))")
              .toString();

    /**
     * Locks the source sheet and, with TYPE PD, only the subcategories in :TargetOIDs1;
     * :TargetOIDs2 serves only as a sheet filter. With TargetOIDs1 {A, B} and TargetOIDs2 {X}, the
     * sheets (A, X) and (B, X) are locked.
     */
    public static final String UC_COPY_SHEET_LOCK =
       new StringBuffer(200)
              .append("define plan UC_COPY_SHEET_LOCK(IOID :SheetOID, IOID[] :TargetOIDs1, IOID[] :TargetOIDs2) as")
              .append("   (SELECT LOCK * FROM Sheet WHERE ID = :SheetOID)")
              .append("   (SELECT LOCK TYPE PD * FROM SubCategory WHERE ID IN :TargetOIDs1)")
              .append("   (SELECT LOCK * FROM Sheet WHERE SubCategoryID1 IN :TargetOIDs1 AND SubCategoryID2 IN :TargetOIDs2)")
              .toString();

    /**
     * The same target locking as the copy-lock plan, but without reading or locking a source
     * sheet.
     */
    public static final String UC_COPY_SHEET_LOCK_2 =
       new StringBuffer(200)
              .append("define plan UC_COPY_SHEET_LOCK_2(IOID[] :TargetOIDs1, IOID[] :TargetOIDs2) as")
              .append("   (SELECT LOCK TYPE PD * FROM SubCategory WHERE ID IN :TargetOIDs1)")
              .append("   (SELECT LOCK * FROM Sheet WHERE SubCategoryID1 IN :TargetOIDs1 AND SubCategoryID2 IN :TargetOIDs2)")
              .toString();

    /**
     * Under each graph-object link of the set instance, three sibling branches run: subject
     * folders, tree subjects with their top-level rows (these three are TYPE UX locked), and
     * HEdges. Tree subjects and HEdges each also bring the BOGraphObjectConnection rows whose
     * SuccID points at them.
     */
    public static final String UC_GET_TREESUBJECT_FROM_SETINSTANCE =
       new StringBuffer(200)
              .append("define plan UC_GET_TREESUBJECT_FROM_SETINSTANCE(IOID :SetInstanceOID) as")
              .append("   (SELECT * FROM BOGraphObjectSetInstanceConnection WHERE SetInstanceID = :SetInstanceOID")
              .append("       (SELECT LOCK TYPE UX * FROM SubjectFolder REACHED BY BOGraphObjectID)")
              .append("       (SELECT LOCK TYPE UX * FROM TreeSubject REACHED BY BOGraphObjectID")
              .append("           (SELECT LOCK TYPE UX * FROM TopLevelTreeSubjects REACHED BY TreeSubjectID)")
              .append("           (SELECT * FROM BOGraphObjectConnection REACHED BY SuccID))")
              .append("       (SELECT * FROM HEdge REACHED BY BOGraphObjectID")
              .append("           (SELECT * FROM BOGraphObjectConnection REACHED BY SuccID)))")
              .toString();

    /**
     * Same branch layout as the set-instance variant, but it first expands every instance of the
     * set definition. That takes UX locks across all of them and needs one more closing
     * parenthesis.
     */
    public static final String UC_GET_TREESUBJECT_FROM_SETDEF =
       new StringBuffer(200)
              .append("define plan UC_GET_TREESUBJECT_FROM_SETDEF(IOID :SetDefID) as")
              .append("   (SELECT * FROM SetInstance WHERE SetDefID = :SetDefID")
              .append("       (SELECT * FROM BOGraphObjectSetInstanceConnection REACHED BY SetInstanceID")
              .append("           (SELECT LOCK TYPE UX * FROM SubjectFolder REACHED BY BOGraphObjectID)")
              .append("           (SELECT LOCK TYPE UX * FROM TreeSubject REACHED BY BOGraphObjectID")
              .append("               (SELECT LOCK TYPE UX * FROM TopLevelTreeSubjects REACHED BY TreeSubjectID)")
              .append("               (SELECT * FROM BOGraphObjectConnection REACHED BY SuccID))")
              .append("           (SELECT * FROM HEdge REACHED BY BOGraphObjectID")
              .append("               (SELECT * FROM BOGraphObjectConnection REACHED BY SuccID))))")
              .toString();

      /**
       * Read-only walk from a set definition's instances to the SubjectFolder rows linked to them;
       * no tree subjects or locks are involved.
       */
      public static final String UC_GET_SUBJECT_FOLDER =
             new StringBuffer(200)
                    .append("define plan UC_GET_SUBJECT_FOLDER(IOID :SetDefOID) as")
                    .append("  (SELECT * FROM SetInstance WHERE SetDefID = :SetDefOID")
                    .append("       (SELECT * FROM BOGraphObjectSetInstanceConnection REACHED BY SetInstanceID")
                    .append("           (SELECT * FROM SubjectFolder REACHED BY BOGraphObjectID)))")
                    .toString();

    /**
     * Reads the whole SubCategory, Sheet and StructuralCategory tables with no parameters, filters
     * or locks.
     */
    public static final String UC_GET_DIMENSIONS =
       new StringBuffer(200)
              .append("define plan UC_GET_DIMENSIONS() as")
              .append("   (SELECT * FROM SubCategory)")
              .append("   (SELECT * FROM Sheet)")
              .append("   (SELECT * FROM StructuralCategory)")
              .toString();

   /**
    * Seven unfiltered top-level reads with no parameters, so the whole of each listed table is
    * loaded at once.
    */
   public static final String UC_GET_SHEET_SET_FOR_DB =
      new StringBuffer(200)
             .append("define plan UC_GET_SHEET_SET_FOR_DB() as")
             .append("   (SELECT * FROM SheetSetInstance)")
             .append("   (SELECT * FROM SubCategory)")
             .append("   (SELECT * FROM SetInstance)")
             .append("   (SELECT * FROM Sheet)")
             .append("   (SELECT * FROM SetDef)")
             .append("   (SELECT * FROM BORules)")
             .append("   (SELECT * FROM StructuralCategory)")
             .toString();

      /**
       * Sheets reached from a set definition's instances, plus the whole SubCategory table, which
       * is not limited to the subcategories of those sheets.
       */
      public static final String UC_GET_SHEET_SET_FOR_SET =
         new StringBuffer(200)
                .append("define plan UC_GET_SHEET_SET_FOR_SET (IOID :SetDefID) as")
                .append("  (SELECT * FROM SetInstance  WHERE SetDefId = :SetDefID")
                .append("    (SELECT * FROM SheetSetInstance REACHED BY SetInstanceID")
                .append("      (SELECT * FROM Sheet REACHED BY SheetID)))")
                .append("   (SELECT * FROM SubCategory)")
                .toString();

    /**
     * :SheetIDs is an array matched with IN, and each matching sheet brings the BORules row its
     * RulesID points to. Sheets sharing one rules row each reach that same row.
     */
    public static final String UC_GET_RULES_FROM_SHEET =
           new StringBuffer(200)
                  .append("define plan UC_GET_RULES_FROM_SHEET (IOID[] :SheetIDs) as")
                  .append("  (SELECT * FROM Sheet WHERE Id in :SheetIDs")
                  .append("       (SELECT * FROM BORules REACHED BY RulesID))")
                  .toString();

    /**
     * Parameterless read of every BORules row; unlike the user-scoped rules plan, it does not
     * filter on Active.
     */
    public static final String UC_GET_ALL_RULES =
          new StringBuffer(200)
                 .append("define plan UC_GET_ALL_RULES () as")
                 .append("   (SELECT * FROM BORules)")
                 .toString();

      /**
       * Keeps only nodes whose SheetID equals :SheetID, and for each one reads three sibling link
       * sets: BlockCxn by BasisRNID, SavepointCxn by TargetID and RatioNodeCxn by PredID. For
       * RatioNodeCxn this means only the node's outgoing connections.
       */
      public static final String UC_GET_RATIONODES_FOR_SETINSTANCE_AND_SHEET =
           new StringBuffer(200)
                  .append("define plan UC_GET_RATIONODES_FOR_SETINSTANCE_AND_SHEET(IOID :SetInstanceID, IOID :SheetID) as")
                  .append("  (SELECT * FROM BOGraphObjectSetInstanceConnection WHERE SetInstanceID = :SetInstanceID")
                  .append("    (SELECT * FROM TreeSubject REACHED BY BOGraphObjectID")
                  .append("      (SELECT * FROM NormalRatioNodeTreeSubjectCxn REACHED BY TreeSubjectID")
                  .append("        (SELECT * FROM NormalRatioNode REACHED BY RatioNodeID WHERE SheetID = :SheetID")
                  .append("           (SELECT * FROM BlockCxn REACHED BY BasisRNID)")
                  .append("           (SELECT * FROM SavepointCxn REACHED BY TargetID)")
                  .append("           (SELECT * FROM RatioNodeCxn REACHED BY PredID)))))")
                  .toString();

      /**
       * Same tree as the sheet variant, but it takes only :SetInstanceID and keeps only nodes
       * whose SheetID is null.
       */
      public static final String UC_GET_RATIONODES_FOR_SETINSTANCE_WITHOUT_SHEET =
           new StringBuffer(200)
                  .append("define plan UC_GET_RATIONODES_FOR_SETINSTANCE_AND_SHEET(IOID :SetInstanceID) as")
                  .append("  (SELECT * FROM BOGraphObjectSetInstanceConnection WHERE SetInstanceID = :SetInstanceID")
                  .append("    (SELECT * FROM TreeSubject REACHED BY BOGraphObjectID")
                  .append("      (SELECT * FROM NormalRatioNodeTreeSubjectCxn REACHED BY TreeSubjectID")
                  .append("        (SELECT * FROM NormalRatioNode REACHED BY RatioNodeID WHERE SheetID IS NULL")
                  .append("           (SELECT * FROM BlockCxn REACHED BY BasisRNID)")
                  .append("           (SELECT * FROM SavepointCxn REACHED BY TargetID)")
                  .append("           (SELECT * FROM RatioNodeCxn REACHED BY PredID)))))")
                  .toString();

    /**
     * The signature lists :SheetID first while the WHERE tests SetInstanceID first; parameters are
     * referenced by name, so only the names must match.
     */
    public static final String UC_FIND_SETINSTANCE_SHEET_CXN =
       new StringBuffer(200)
              .append("define plan UC_FIND_SETINSTANCE_SHEET_CXN(IOID :SheetID, IOID :SetInstanceID) as")
              .append("  (SELECT * FROM SheetSetInstance WHERE SetInstanceID = :SetInstanceID AND SheetID = :SheetID)")
              .toString();

    /**
     * Selects and TYPE DX locks the node links and nodes for one set instance, taking nodes on
     * :SheetID as well as sheet-less ones.
     */
    public static final String UC_DELETE_ALL_RATIONODES =
          new StringBuffer(200)
                 .append("define plan UC_DELETE_ALL_RATIONODES(IOID :SetInstanceID, IOID :SheetID) as")
                 .append("  (SELECT * FROM BOGraphObjectSetInstanceConnection WHERE SetInstanceID = :SetInstanceID")
                 .append("    (SELECT * FROM TreeSubject REACHED BY BOGraphObjectID")
                 .append("      (SELECT LOCK TYPE DX * FROM NormalRatioNodeTreeSubjectCxn REACHED BY TreeSubjectID")
                 .append("        (SELECT LOCK TYPE DX * FROM NormalRatioNode REACHED BY RatioNodeID WHERE SheetID = :SheetID OR SheetID IS NULL))))")
                 .toString();

    /**
     * Only the TreeSubject rows get the TYPE DX lock; the graph-object links that lead to them are
     * read without a lock.
     */
    public static final String UC_DELETE_ALL_TREESUBJECTS =
          new StringBuffer(200)
                 .append("define plan UC_DELETE_ALL_TREESUBJECTS(IOID :SetInstanceID) as")
                 .append("  (SELECT * FROM BOGraphObjectSetInstanceConnection WHERE SetInstanceID = :SetInstanceID")
                 .append("    (SELECT LOCK TYPE DX * FROM TreeSubject REACHED BY BOGraphObjectID))")
                 .toString();

    /**
     * Covers every instance of the set definition and locks both the SubjectFolder and TreeSubject
     * rows with TYPE DX.
     */
    public static final String UC_DELETE_ALL_TREESUBJECTS_FROM_SETDEF =
        new StringBuffer(200)
               .append("define plan UC_DELETE_ALL_TREESUBJECTS(IOID :SetDefID) as")
               .append("   (SELECT * FROM SetInstance  WHERE SetDefId = :SetDefID")
               .append("       (SELECT * FROM BOGraphObjectSetInstanceConnection REACHED BY SetInstanceID")
               .append("           (SELECT LOCK TYPE DX * FROM SubjectFolder REACHED BY BOGraphObjectID)")
               .append("           (SELECT LOCK TYPE DX * FROM TreeSubject REACHED BY BOGraphObjectID)))")
               .toString();

    /**
     * Read-only walk from a set definition's instances to all TreeSubject rows linked to them.
     */
    public static final String UC_GET_ALL_TREESUBJECT_FOR_SETDEF =
        new StringBuffer(200)
               .append("define plan UC_GET_ALL_TREESUBJECT_FOR_SETDEF(IOID :SetDefID) as")
               .append("(SELECT * FROM SetInstance WHERE SetDefID = :SetDefID")
               .append("  (SELECT * FROM BOGraphObjectSetInstanceConnection REACHED BY SetInstanceID")
               .append("    (SELECT * FROM TreeSubject REACHED BY BOGraphObjectID)))")
               .toString();

    /**
     * Read-only walk from a set definition's instances to the HEdge rows linked through their
     * graph-object connections.
     */
    public static final String UC_GET_ALL_HEDGE_FOR_SETDEF =
          new StringBuffer(200)
                 .append("define plan UC_GET_ALL_HEDGE_FOR_SETDEF(IOID :SetDefID) as")
                 .append("(SELECT * FROM SetInstance WHERE SetDefID = :SetDefID")
                 .append("  (SELECT * FROM BOGraphObjectSetInstanceConnection REACHED BY SetInstanceID")
                 .append("    (SELECT * FROM HEdge REACHED BY BOGraphObjectID)))")
                 .toString();

    /**
     * The HEdge read for a single set instance; it starts at the link table, so no SetInstance row
     * is read.
     */
    public static final String UC_GET_ALL_HEDGE_FOR_SETINST =
        new StringBuffer(200)
               .append("define plan UC_GET_ALL_HEDGE_FOR_SETINST(IOID :SetInstanceID) as")
               .append("   (SELECT * FROM BOGraphObjectSetInstanceConnection WHERE SetInstanceID = :SetInstanceID")
               .append("       (SELECT * FROM HEdge REACHED BY BOGraphObjectID))")
               .toString();

    /**
     * TYPE DX locks only the links and nodes of this set instance that have a null SheetID,
     * leaving nodes bound to any sheet untouched.
     */
    public static final String UC_DELETE_SHEET_INDEPENDEND_RATIONODES =
        new StringBuffer(200)
               .append("define plan UC_DELETE_SHEET_INDEPENDEND_RATIONODES(IOID :SetInstanceID) as")
               .append("  (SELECT * FROM BOGraphObjectSetInstanceConnection WHERE SetInstanceID = :SetInstanceID")
               .append("    (SELECT * FROM TreeSubject REACHED BY BOGraphObjectID")
               .append("      (SELECT LOCK TYPE DX * FROM NormalRatioNodeTreeSubjectCxn REACHED BY TreeSubjectID")
               .append("        (SELECT LOCK TYPE DX * FROM NormalRatioNode REACHED BY RatioNodeID WHERE SheetID IS NULL))))")
               .toString();

    /**
     * :Cat1 and :Cat2 are subcategory names, not IDs, matched through IN subqueries. If Cat1 names
     * both subcategory 3 and subcategory 5, sheets with SubCategoryID1 of 3 or 5 qualify.
     */
    public static final String UC_GET_SHEETS_FOR_SETINSTANCE =
       new StringBuffer(200)
              .append("define plan UC_GET_SHEETS_FOR_SETINSTANCE(IOID :SetDefID, String :Cat1, String :Cat2) as")
              .append("(SELECT * FROM SetInstance WHERE SetDefId = :SetDefID")
              .append("   (SELECT * FROM SheetSetInstance REACHED BY SetInstanceID")
              .append("       (SELECT * FROM Sheet REACHED BY SheetID WHERE SubCategoryID1 IN (SELECT ID FROM SubCategory WHERE Name = :Cat1) AND SubCategoryID2 IN (SELECT ID FROM SubCategory WHERE Name = :Cat2))))")
              .toString();
}
