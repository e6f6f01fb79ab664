package com.quadetro.dl.vschema;

/**
 * Relation metadata; getRelationType returns one of the four RELATION_TYPE constants (0 to 3)
 * declared here, which subtypes pass on when built, e.g. compound relations use
 * RELATION_TYPE_COMPOUND.
 */
public interface IRelationMetadata {

    /**
     * To one relation type.
     */
    static final int RELATION_TYPE_TO_ONE=0;

    /**
     * One to many relation type.
     */
    static final int RELATION_TYPE_ONE_TO_MANY=1;

    /**
     * Many to many relation type.
     */
    static final int RELATION_TYPE_MANY_TO_MANY=2;

    /**
     * Compound relationship type.
     */
    static final int RELATION_TYPE_COMPOUND=3;

    /**
    * Gibt den eindeutigen Namen der Relation zurück.
    *
    * @return Name der Relation
    */
    String getName();
    /**
     * Returns the unique Relation ID, the unique ID of the relation which
     * identifies this relationship in the database. This ID is unique only in the
     * scope of the schema in which the relation is defined.
     *
     * @return ID of the relation
     *
     */
    int getRID();
    /**
     * Gets the type of relation, one of<br>
     * {@link #RELATION_TYPE_TO_ONE}<br>
     * {@link #RELATION_TYPE_ONE_TO_MANY}<br>
     * {@link #RELATION_TYPE_MANY_TO_MANY}<br>
     * {@link #RELATION_TYPE_COMPOUND}<br>
     * @return the relation type
     */
    int getRelationType();


}
