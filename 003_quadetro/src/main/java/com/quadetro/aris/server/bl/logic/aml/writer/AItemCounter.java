/*
 * Keeps one running int counter per exported item kind, stored in an AIntMap keyed by the fixed
 * indices below. Each kind has an add method for a batch, an inc method for a single item and a
 * getter. The three aggregate getters sum different subsets for progress, statistics and the
 * overall total. Counters start at zero and change only through add and inc.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.utils.container.AIntMap;

/**
 * There is no reset, so a fresh instance is needed to count from zero again.
 */
public class AItemCounter {

    /**
     * Final and assigned once in the constructor; only its entries change afterwards, through put.
     */
    private final AIntMap m_ItemCounter;

    // some mnemonics for the array entries, use these instead of real index values
    private static final int GROUP = 0;
    private static final int MODEL = 1;
    private static final int LANGUAGE = 2;
    private static final int FONTSTYLESHEET = 3;
    private static final int FONTSTYLENODE = 4;
    private static final int CXNDEF = 5;
    private static final int CXNOCC = 6;
    private static final int TEXTDEF = 7;
    private static final int TEXTOCC = 8;
    private static final int COMDEF = 9;
    private static final int COMOCC = 10;
    private static final int OBJDEF = 11;
    private static final int OBJOCC = 12;
    private static final int GFXOBJ = 13;
    /**
     * LANE and VARIANTMASTER are declared out of index order, but VARIANTMASTER is 14 and LANE 15,
     * so the indices still run 0 to 20 without gaps.
     */
    private static final int LANE = 15;
    private static final int VARIANTMASTER = 14;
    private static final int ATTRDEF = 16;
    private static final int USER = 17;
    private static final int USERGROUP = 18;
    private static final int UNION = 19;
    private static final int ATTROCC = 20;

    /**
     * Seeds every index from 0 to 20 with zero before any add, inc or get reads it, so every sum
     * starts from zero.
     */
    public AItemCounter() {

        m_ItemCounter = new AIntMap();

        m_ItemCounter.put(GROUP, 0);
        m_ItemCounter.put(MODEL, 0);
        m_ItemCounter.put(LANGUAGE, 0);
        m_ItemCounter.put(FONTSTYLESHEET, 0);
        m_ItemCounter.put(FONTSTYLENODE, 0);
        m_ItemCounter.put(CXNDEF, 0);
        m_ItemCounter.put(CXNOCC, 0);
        m_ItemCounter.put(TEXTDEF, 0);
        m_ItemCounter.put(TEXTOCC, 0);
        m_ItemCounter.put(COMDEF, 0);
        m_ItemCounter.put(COMOCC, 0);
        m_ItemCounter.put(OBJDEF, 0);
        m_ItemCounter.put(OBJOCC, 0);
        m_ItemCounter.put(GFXOBJ, 0);
        m_ItemCounter.put(VARIANTMASTER, 0);
        m_ItemCounter.put(LANE, 0);
        m_ItemCounter.put(ATTRDEF, 0);
        m_ItemCounter.put(USER, 0);
        m_ItemCounter.put(USERGROUP, 0);
        m_ItemCounter.put(UNION, 0);
        m_ItemCounter.put(ATTROCC, 0);
    }

    /**
     * Each add method reads the current value and writes back the sum for its own index only.
     * count is taken as given with no sign check, so a negative count lowers the counter, and int
     * addition wraps past Integer.MAX_VALUE.
     */
    public void addGroups(int count) {
        m_ItemCounter.put(GROUP, m_ItemCounter.get(GROUP) + count);
    }

    public void addModels(int count) {
        m_ItemCounter.put(MODEL, m_ItemCounter.get(MODEL) + count);
    }

    public void addLanguages(int count) {
        m_ItemCounter.put(LANGUAGE, m_ItemCounter.get(LANGUAGE) + count);
    }

    public void addFontstyleSheets(int count) {
        m_ItemCounter.put(FONTSTYLESHEET, m_ItemCounter.get(FONTSTYLESHEET) + count);
    }

    public void addFontstyleNodes(int count) {
        m_ItemCounter.put(FONTSTYLENODE, m_ItemCounter.get(FONTSTYLENODE) + count);
    }

    public void addCxnDefs(int count) {
        m_ItemCounter.put(CXNDEF, m_ItemCounter.get(CXNDEF) + count);
    }

    public void addCxnOccs(int count) {
        m_ItemCounter.put(CXNOCC, m_ItemCounter.get(CXNOCC) + count);
    }

    public void addTextDefs(int count) {
        m_ItemCounter.put(TEXTDEF, m_ItemCounter.get(TEXTDEF) + count);
    }

    public void addTextOccs(int count) {
        m_ItemCounter.put(TEXTOCC, m_ItemCounter.get(TEXTOCC) + count);
    }

    public void addComOccs(int count) {
        m_ItemCounter.put(COMOCC, m_ItemCounter.get(COMOCC) + count);
    }

    public void addComDefs(int count) {
        m_ItemCounter.put(COMDEF, m_ItemCounter.get(COMDEF) + count);
    }

    public void addObjOccs(int count) {
        m_ItemCounter.put(OBJOCC, m_ItemCounter.get(OBJOCC) + count);
    }

    public void addObjDefs(int count) {
        m_ItemCounter.put(OBJDEF, m_ItemCounter.get(OBJDEF) + count);
    }

    public void addGfxObjs(int count) {
        m_ItemCounter.put(GFXOBJ, m_ItemCounter.get(GFXOBJ) + count);
    }

    /**
     * Despite the singular name, this adds a batch of count lanes like the other add methods.
     */
    public void addLane(int count) {
        m_ItemCounter.put(LANE, m_ItemCounter.get(LANE) + count);
    }

    public void addVariantMasters(int count) {
        m_ItemCounter.put(VARIANTMASTER, m_ItemCounter.get(VARIANTMASTER) + count);
    }

    public void addAttrDefs(int count) {
        m_ItemCounter.put(ATTRDEF, m_ItemCounter.get(ATTRDEF) + count);
    }

    public void addAttrOccs(int count) {
        m_ItemCounter.put(ATTROCC, m_ItemCounter.get(ATTROCC) + count);
    }

    public void addUsers(int count) {
        m_ItemCounter.put(USER, m_ItemCounter.get(USER) + count);
    }

    public void addUsergroups(int count) {
        m_ItemCounter.put(USERGROUP, m_ItemCounter.get(USERGROUP) + count);
    }

    /**
     * Targets index 19; the add methods are not declared in index order, so always go by the
     * constant each one uses.
     */
    public void addUnions(int count) {
        m_ItemCounter.put(UNION, m_ItemCounter.get(UNION) + count);
    }

    // convenience methods to increment particular counters
    public void incGroups() {
        // Same effect as addGroups(1); each inc method adds one to its own index only.
        m_ItemCounter.put(GROUP, m_ItemCounter.get(GROUP) + 1);
    }

    public void incModels() {
        m_ItemCounter.put(MODEL, m_ItemCounter.get(MODEL) + 1);
    }

    public void incLanguages() {
        m_ItemCounter.put(LANGUAGE, m_ItemCounter.get(LANGUAGE) + 1);
    }

    public void incFontstyleSheets() {
        m_ItemCounter.put(FONTSTYLESHEET, m_ItemCounter.get(FONTSTYLESHEET) + 1);
    }

    public void incFontstyleNodes() {
        m_ItemCounter.put(FONTSTYLENODE, m_ItemCounter.get(FONTSTYLENODE) + 1);
    }

    public void incCxnDefs() {
        m_ItemCounter.put(CXNDEF, m_ItemCounter.get(CXNDEF) + 1);
    }

    public void incCxnOccs() {
        m_ItemCounter.put(CXNOCC, m_ItemCounter.get(CXNOCC) + 1);
    }

    public void incTextDefs() {
        m_ItemCounter.put(TEXTDEF, m_ItemCounter.get(TEXTDEF) + 1);
    }

    public void incTextOccs() {
        m_ItemCounter.put(TEXTOCC, m_ItemCounter.get(TEXTOCC) + 1);
    }

    public void incComOccs() {
        m_ItemCounter.put(COMOCC, m_ItemCounter.get(COMOCC) + 1);
    }

    public void incComDefs() {
        m_ItemCounter.put(COMDEF, m_ItemCounter.get(COMDEF) + 1);
    }

    public void incObjOccs() {
        m_ItemCounter.put(OBJOCC, m_ItemCounter.get(OBJOCC) + 1);
    }

    public void incObjDefs() {
        m_ItemCounter.put(OBJDEF, m_ItemCounter.get(OBJDEF) + 1);
    }

    public void incGfxObjs() {
        m_ItemCounter.put(GFXOBJ, m_ItemCounter.get(GFXOBJ) + 1);
    }

    public void incLane() {
        m_ItemCounter.put(LANE, m_ItemCounter.get(LANE) + 1);
    }

    public void incVariantMasters() {
        m_ItemCounter.put(VARIANTMASTER, m_ItemCounter.get(VARIANTMASTER) + 1);
    }

    public void incAttrDefs() {
        m_ItemCounter.put(ATTRDEF, m_ItemCounter.get(ATTRDEF) + 1);
    }

    public void incAttrOccs() {
        m_ItemCounter.put(ATTROCC, m_ItemCounter.get(ATTROCC) + 1);
    }

    public void incUsers() {
        m_ItemCounter.put(USER, m_ItemCounter.get(USER) + 1);
    }

    public void incUsergroups() {
        m_ItemCounter.put(USERGROUP, m_ItemCounter.get(USERGROUP) + 1);
    }

    public void incUnions() {
        m_ItemCounter.put(UNION, m_ItemCounter.get(UNION) + 1);
    }

    // convenience methods to get particular values
    public int getGroupCount() {
        // Getters return the current total without resetting it, so repeated reads agree until the
        // next add or inc.
        return m_ItemCounter.get(GROUP);
    }

    public int getModelCount() {
        return m_ItemCounter.get(MODEL);
    }

    public int getLanguageCount() {
        return m_ItemCounter.get(LANGUAGE);
    }

    public int getFontstyleSheetCount() {
        return m_ItemCounter.get(FONTSTYLESHEET);
    }

    public int getFontstyleNodeCount() {
        return m_ItemCounter.get(FONTSTYLENODE);
    }

    public int getCxnDefCount() {
        return m_ItemCounter.get(CXNDEF);
    }

    public int getCxnOccCount() {
        return m_ItemCounter.get(CXNOCC);
    }

    public int getTextDefCount() {
        return m_ItemCounter.get(TEXTDEF);
    }

    public int getTextOccCount() {
        return m_ItemCounter.get(TEXTOCC);
    }

    public int getComOccCount() {
        return m_ItemCounter.get(COMOCC);
    }

    public int getComDefCount() {
        return m_ItemCounter.get(COMDEF);
    }

    public int getObjOccCount() {
        return m_ItemCounter.get(OBJOCC);
    }

    public int getObjDefCount() {
        return m_ItemCounter.get(OBJDEF);
    }

    public int getGfxObjCount() {
        return m_ItemCounter.get(GFXOBJ);
    }

    public int getLaneCount() {
        return m_ItemCounter.get(LANE);
    }

    public int getVariantMasterCount() {
        return m_ItemCounter.get(VARIANTMASTER);
    }

    public int getAttrDefCount() {
        return m_ItemCounter.get(ATTRDEF);
    }

    public int getAttrOccCount() {
        return m_ItemCounter.get(ATTROCC);
    }

    public int getUserCount() {
        return m_ItemCounter.get(USER);
    }

    public int getUsergroupCount() {
        return m_ItemCounter.get(USERGROUP);
    }

    public int getUnionCount() {
        return m_ItemCounter.get(UNION);
    }

    public int getProgressCount() {
        // Sums only groups, models, object definitions, users and user groups, so connections,
        // occurrences and the other kinds leave the progress count unchanged. Example: 2 groups, 5
        // models, 10 object definitions, 1 user and 0 user groups give 18.
        return getGroupCount() + getModelCount() + getObjDefCount() + getUserCount()
                + getUsergroupCount();
    }

    public int getCount() {

        // Sums the values at indices 0 up to one below m_ItemCounter.length(), and the seeded
        // indices run from 0 to 20, one per kind. Example: 2 groups and 5 models with every other
        // counter at zero give 7.
        int sum = 0;

        for (int i = 0; i < m_ItemCounter.length(); i++) {
            sum = sum + m_ItemCounter.get(i);
        }

        return sum;
    }

    public int getStatisticCount() {
        // Counts only groups and models, read straight from the map rather than through the
        // getters; e.g. 2 groups and 5 models give 7.
        return m_ItemCounter.get(GROUP) + m_ItemCounter.get(MODEL);
    }
}
