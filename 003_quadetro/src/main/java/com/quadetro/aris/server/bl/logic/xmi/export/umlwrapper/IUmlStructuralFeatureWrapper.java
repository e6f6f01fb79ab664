package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Changeability, scope and ordering are enumeration literals returned as plain Strings. The return
 * type therefore does not rule out a value outside the listed literals.
 */
public interface IUmlStructuralFeatureWrapper extends IUmlFeatureWrapper {

    /**
     * Changeability Kind for modeling whether the feature may change its value during the
     * execution.
     * 
     * @return Changeability
     *         (value may be one of the enumerations "frozen", "addOnly",
     *         "changeable")
     */
    String getChangeability();

    /**
     * Scope may either be instance level ("instance") or classifier level
     * ("classifier").
     * 
     * @return Scope
     *         may be one of the following enumerations "classifier",
     *         "instance"
     */
    String getScopeKind();

    /**
     * Qualifies how attributes are ordered
     * 
     * @return Ordering
     *         ordered may be one of the following enumerations "ordered",
     *         "unordered"
     */
    String getOrderingKind();

    /**
     * @return the type of the feature
     */
    String getType();
}
