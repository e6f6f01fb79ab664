/*
 * Holds one of thirty transfer objects together with an integer tag saying which one is present,
 * as a tagged union. Each branch has a setter that stores the object, sets its tag (0 for User up
 * to 29 for Polygon2) and marks the union as set. Each branch also has a getter that returns the
 * stored object only when the union has been set and the tag matches that branch. A getter or
 * discriminator() called on an unset union throws BAD_OPERATION, as does a getter whose tag does
 * not match. The three fields are shared by all branches, so each setter overwrites whatever
 * branch was stored before.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 * Generated from IDL union "Record".
 *
 */
public final class Record
        implements org.omg.CORBA.portable.IDLEntity {
    /**
     * The object of the current branch, typed as Object so one field can serve every branch;
     * getters cast it back to their branch type, relying on the setter for the same tag having
     * stored an object of that type.
     */
    java.lang.Object value;
    /**
     * Tag of the current branch, 0 through 29, written by each setter and compared by each getter;
     * while initialized is false it still holds the int default 0 even though no User was stored.
     */
    int discriminatorValue;
	/**
	 * False until the first setter call and never reset afterwards; guards every getter and
	 * discriminator() so an unset union throws instead of handing back the default tag 0 or a null
	 * value.
	 */
	boolean		initialized = false;

    /**
     * Compares the stored tag with the tag a getter expects using plain int equality, so each
     * getter passes the literal tag of its own branch.
     */
    static boolean checkDiscriminator(int inputDisc,int unionDisc) {
        return inputDisc == unionDisc;
    }

    /**
     * Reports which branch is set by turning the stored int tag into a Types value with
     * Types.from_int; a freshly built Record has had no setter called, so this throws
     * BAD_OPERATION.
     */
    public Types discriminator() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return Types.from_int(this.discriminatorValue);
    }

    /**
     * Every getter follows this shape: the initialized check, then the tag check, then the cast; a
     * Record holding a Group (tag 3) makes this call throw because 3 does not equal 0.
     */
    public User aUser() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        // The tag check must come after the initialized check: on an unset union the tag is still
        // 0, so without the first check this User getter would pass and return null.
        if (!checkDiscriminator(this.discriminatorValue,
                0)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        // The cast matches because aUser(User) is the only setter that writes tag 0; a null stored
        // there comes back as null.
        return (User) this.value;
    }

    /**
     * Setters perform no checks and accept null, storing it as the branch object.
     */
    public void aUser(User value) {
        // Setting the flag here, as every setter does, is what first makes the getters usable,
        // since no constructor sets it.
        this.initialized = true;
        this.discriminatorValue = 0;
        this.value = value;
    }

    /**
     * Tag 1; succeeds only when aUserGroup(UserGroup) was the most recent setter called.
     */
    public UserGroup aUserGroup() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                1)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (UserGroup) this.value;
    }

    public void aUserGroup(UserGroup value) {
        this.initialized = true;
        this.discriminatorValue = 1;
        this.value = value;
    }

    public UserToUserGroup aUserToUserGroup() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                2)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (UserToUserGroup) this.value;
    }

    public void aUserToUserGroup(UserToUserGroup value) {
        this.initialized = true;
        this.discriminatorValue = 2;
        this.value = value;
    }

    public Group aGroup() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                3)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (Group) this.value;
    }

    /**
     * After aUser(u) followed by aGroup(g) the tag is 3, so discriminator() reports the tag-3
     * branch and aUser() throws; only the latest setter's branch survives.
     */
    public void aGroup(Group value) {
        this.initialized = true;
        this.discriminatorValue = 3;
        this.value = value;
    }

    public AccessRight aAccessRight() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                4)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (AccessRight) this.value;
    }

    public void aAccessRight(AccessRight value) {
        this.initialized = true;
        this.discriminatorValue = 4;
        this.value = value;
    }

    public Language aLanguage() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                5)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (Language) this.value;
    }

    public void aLanguage(Language value) {
        this.initialized = true;
        this.discriminatorValue = 5;
        this.value = value;
    }

    /**
     * Worked case: after aModel(m) the tag is 6, so aModel() returns m while aLane() compares 6
     * with 7 and throws BAD_OPERATION.
     */
    public Model aModel() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                6)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (Model) this.value;
    }

    public void aModel(Model value) {
        this.initialized = true;
        this.discriminatorValue = 6;
        this.value = value;
    }

    public Lane aLane() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                7)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (Lane) this.value;
    }

    public void aLane(Lane value) {
        this.initialized = true;
        this.discriminatorValue = 7;
        this.value = value;
    }

    /**
     * Tag 8; the ObjDefShortcut branch has its own tag 19, so a value set through one of these
     * accessors is never readable through the other.
     */
    public ObjDef aObjDef() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                8)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (ObjDef) this.value;
    }

    public void aObjDef(ObjDef value) {
        this.initialized = true;
        this.discriminatorValue = 8;
        this.value = value;
    }

    /**
     * Tag 9; like every getter it does its own initialized check, because checkDiscriminator only
     * compares ints and knows nothing about the flag.
     */
    public CxnDef aCxnDef() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                9)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (CxnDef) this.value;
    }

    public void aCxnDef(CxnDef value) {
        this.initialized = true;
        this.discriminatorValue = 9;
        this.value = value;
    }

    public TextDef aTextDef() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                10)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (TextDef) this.value;
    }

    public void aTextDef(TextDef value) {
        this.initialized = true;
        this.discriminatorValue = 10;
        this.value = value;
    }

    public ObjAssignment aObjAssignment() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                11)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (ObjAssignment) this.value;
    }

    public void aObjAssignment(ObjAssignment value) {
        this.initialized = true;
        this.discriminatorValue = 11;
        this.value = value;
    }

    public CxnAssignment aCxnAssignment() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                12)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (CxnAssignment) this.value;
    }

    public void aCxnAssignment(CxnAssignment value) {
        this.initialized = true;
        this.discriminatorValue = 12;
        this.value = value;
    }

    /**
     * ObjOcc uses tag 13 while ComObjOcc uses 20; getters compare tags only, never the runtime
     * class of the stored object.
     */
    public ObjOcc aObjOcc() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                13)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (ObjOcc) this.value;
    }

    public void aObjOcc(ObjOcc value) {
        this.initialized = true;
        this.discriminatorValue = 13;
        this.value = value;
    }

    public CxnOcc aCxnOcc() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                14)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (CxnOcc) this.value;
    }

    public void aCxnOcc(CxnOcc value) {
        this.initialized = true;
        this.discriminatorValue = 14;
        this.value = value;
    }

    public AttrOcc aAttrOcc() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                15)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (AttrOcc) this.value;
    }

    public void aAttrOcc(AttrOcc value) {
        this.initialized = true;
        this.discriminatorValue = 15;
        this.value = value;
    }

    public TextOcc aTextOcc() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                16)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (TextOcc) this.value;
    }

    public void aTextOcc(TextOcc value) {
        this.initialized = true;
        this.discriminatorValue = 16;
        this.value = value;
    }

    public Grouping aGrouping() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                17)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (Grouping) this.value;
    }

    public void aGrouping(Grouping value) {
        this.initialized = true;
        this.discriminatorValue = 17;
        this.value = value;
    }

    public ModelShortcut aModelShortcut() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                18)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (ModelShortcut) this.value;
    }

    public void aModelShortcut(ModelShortcut value) {
        this.initialized = true;
        this.discriminatorValue = 18;
        this.value = value;
    }

    public ObjDefShortcut aObjDefShortcut() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                19)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (ObjDefShortcut) this.value;
    }

    public void aObjDefShortcut(ObjDefShortcut value) {
        this.initialized = true;
        this.discriminatorValue = 19;
        this.value = value;
    }

    /**
     * Tag 20; the getter returns the same reference the setter received, since value is assigned
     * directly.
     */
    public ComObjOcc aComObjOcc() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                20)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (ComObjOcc) this.value;
    }

    public void aComObjOcc(ComObjOcc value) {
        this.initialized = true;
        this.discriminatorValue = 20;
        this.value = value;
    }

    public ComObjDef aComObjDef() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                21)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (ComObjDef) this.value;
    }

    public void aComObjDef(ComObjDef value) {
        this.initialized = true;
        this.discriminatorValue = 21;
        this.value = value;
    }

    /**
     * Attr (tag 22) and AttrOcc (tag 15) are separate branches, so an AttrOcc stored in the union
     * makes this getter throw.
     */
    public Attr aAttr() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                22)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (Attr) this.value;
    }

    public void aAttr(Attr value) {
        this.initialized = true;
        this.discriminatorValue = 22;
        this.value = value;
    }

    public Ellipse aEllipse() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                23)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (Ellipse) this.value;
    }

    public void aEllipse(Ellipse value) {
        this.initialized = true;
        this.discriminatorValue = 23;
        this.value = value;
    }

    public Polygon aPolygon() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                24)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (Polygon) this.value;
    }

    public void aPolygon(Polygon value) {
        this.initialized = true;
        this.discriminatorValue = 24;
        this.value = value;
    }

    /**
     * FSSheet (tag 25) and FSNode (tag 26) are adjacent branches; a Record set with aFSNode throws
     * here.
     */
    public FSSheet aFSSheet() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                25)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (FSSheet) this.value;
    }

    public void aFSSheet(FSSheet value) {
        this.initialized = true;
        this.discriminatorValue = 25;
        this.value = value;
    }

    public FSNode aFSNode() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                26)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (FSNode) this.value;
    }

    public void aFSNode(FSNode value) {
        this.initialized = true;
        this.discriminatorValue = 26;
        this.value = value;
    }

    /**
     * Named aDmsObject although the branch type is DMSObject; tag 27.
     */
    public DMSObject aDmsObject() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                27)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (DMSObject) this.value;
    }

    public void aDmsObject(DMSObject value) {
        this.initialized = true;
        this.discriminatorValue = 27;
        this.value = value;
    }

    /**
     * Ellipse2 has tag 28, distinct from Ellipse at 23, so a value set through one is not readable
     * through the other.
     */
    public Ellipse2 aEllipse2() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                28)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (Ellipse2) this.value;
    }

    public void aEllipse2(Ellipse2 value) {
        this.initialized = true;
        this.discriminatorValue = 28;
        this.value = value;
    }

    public Polygon2 aPolygon2() {
        if (this.initialized == false) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        if (!checkDiscriminator(this.discriminatorValue,
                29)) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return (Polygon2) this.value;
    }

    /**
     * Tag 29 is the highest tag any setter writes, so discriminatorValue stays within 0 to 29 once
     * the union is set.
     */
    public void aPolygon2(Polygon2 value) {
        this.initialized = true;
        this.discriminatorValue = 29;
        this.value = value;
    }

}
