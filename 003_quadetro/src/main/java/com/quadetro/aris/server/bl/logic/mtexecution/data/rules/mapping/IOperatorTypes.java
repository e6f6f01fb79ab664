package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping;

/**
 * Interface holds the operator type strings that can be used in mapping entries.
 *
 *
 */
public interface IOperatorTypes
{
    /**
     * No operator is defined.
     */
    public static final String NONE = "NONE";

    /**
     * The transformation output string is being concatenated to an already
     * existing content of the lefthand side values. If the left hand side
     * values or the content of the right hand side attributes has zero length,
     * no separator is added.
     */
    public static final String CONCATENATE = "CONCATENATE";

    /**
     * No new instance of a non-existing target model item is created.
     */
    public static final String REUSE_ONLY = "REUSE_ONLY";

    /**
     * Within the X-NET transformation query an tag:
     * <NCNAME_NONCOMPLIANT_2_UNDERSCORE optional="true">
     * <PATTERN>[^A-Za-z]</PATTERN>
     * <REPLACEMENT>_</REPLACEMENT>
     * </NCNAME_NONCOMPLIANT_2_UNDERSCORE>
     */
    public static final String NCNAME_NONCOMPLIANT_2_UNDERSCORE = "NCNAME_NONCOMPLIANT_2_UNDERSCORE";

    /**
     * Within the X-NET transformation query an tag:
     * <USER_DEFINED xmlNsPrefix="somePrefix"
     * xmlNsUri="somePrefix">this is the content</USER_DEFINED>
     */
    public static final String USER_DEFINED = "USER_DEFINED";

    /**
     * Can be used to execute a simple mathematical computation. Therefore an
     * <OPERATOR> tag within the <PARAMETER> can look like
     * <OPERATOR type="MATH">
     * <contextItemID>ABCDE</contextItemID>
     * <leftOperand>
     * <guid>ABCDE</guid>
     * <typeNum> </typeNum>
     * <attrNum> </attrNum>
     * </leftOperand>
     * <rightOperand>
     * <guid>ABCDE</guid>
     * <typeNum> </typeNum>
     * <attrNum> </attrNum>
     * </rightOperand>
     * <operation> </operation>
     * </OPERATOR>
     */
    public static final String MATH = "MATH";
}
