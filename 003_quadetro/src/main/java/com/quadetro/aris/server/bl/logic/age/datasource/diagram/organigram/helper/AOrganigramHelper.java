/*
 * Classifies object type numbers into org units, roles and users, and checks connections against
 * three fixed rule lists that are built once when the class loads. A connection, in either of two
 * representations, is reduced to an AConnectionRule of connection type, source type and target
 * type. The public checks then look that key up in the general list, the escalation list or the
 * list of reversed directions. Membership uses AConnectionRule.equals, so all three numbers must
 * match exactly.
 */
package com.quadetro.aris.server.bl.logic.age.datasource.diagram.organigram.helper;

import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.bl.logic.age.datasource.common.datamodel.IConnectionObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class AOrganigramHelper
{
    /**
     * These are fixed-size lists searched linearly, and a boxed int argument matches an entry by
     * value.
     */
    private static final Collection<Integer> m_orgUnit = Arrays.asList(new Integer[] { Integer.valueOf(44), Integer.valueOf(43), Integer.valueOf(128), Integer.valueOf(54) });
    private static final Collection<Integer> m_role = Arrays.asList(new Integer[] { Integer.valueOf(45), Integer.valueOf(78) });
    private static final Collection<Integer> m_user = Arrays.asList(new Integer[] { Integer.valueOf(46) });
    /**
     * Each rule constant lists (connection type, source type, target type) triples, and several
     * hold two triples that differ only in one end's type.
     */
    private static final Collection<AConnectionRule> RULE_ORG_UNIT_IS_SUPERIOR_1 = Arrays.asList(new AConnectionRule[] { new AConnectionRule(3, 43, 43) });
    private static final Collection<AConnectionRule> RULE_ORG_UNIT_IS_ASSIG_1 = Arrays.asList(new AConnectionRule[] { new AConnectionRule(17, 43, 128) });
    private static final Collection<AConnectionRule> RULE_ORG_UNIT_IS_CRT_BY = Arrays.asList(new AConnectionRule[] { new AConnectionRule(7, 43, 78), new AConnectionRule(7, 43, 46) });
    private static final Collection<AConnectionRule> RULE_GRP_IS_SUPERIOR_1 = Arrays.asList(new AConnectionRule[] { new AConnectionRule(3, 128, 128) });
    private static final Collection<AConnectionRule> RULE_GRP_IS_CRT_BY = Arrays.asList(new AConnectionRule[] { new AConnectionRule(7, 128, 45), new AConnectionRule(7, 128, 78) });
    private static final Collection<AConnectionRule> RULE_POSITION_IS_ORG_RSPN = Arrays.asList(new AConnectionRule[] { new AConnectionRule(395, 45, 43), new AConnectionRule(395, 45, 128) });
    private static final Collection<AConnectionRule> RULE_POSITION_OCCUPIES = Arrays.asList(new AConnectionRule[] { new AConnectionRule(210, 45, 78), new AConnectionRule(210, 45, 46) });
    private static final Collection<AConnectionRule> RULE_PERSON_TYPE_IS_ORG_RSPN = Arrays.asList(new AConnectionRule[] { new AConnectionRule(395, 78, 43), new AConnectionRule(395, 78, 128) });
    private static final Collection<AConnectionRule> RULE_PERSON_TYPE_GENERAL_2 = Arrays.asList(new AConnectionRule[] { new AConnectionRule(479, 78, 78) });
    private static final Collection<AConnectionRule> RULE_PERSON_TYPE_EXEC_5 = Arrays.asList(new AConnectionRule[] { new AConnectionRule(480, 78, 46) });
    /**
     * Assigned in the static block below, which runs after every field initializer above because
     * it comes later in the class text.
     */
    private static final Collection<AConnectionRule> m_connectionRules;
    private static final Collection<AConnectionRule> m_connectionRulesForEscalation;
    private static final Collection<AConnectionRule> REVERSE_RULE_ORG_UNIT_IS_ASSIG_1;
    private static final Collection<AConnectionRule> REVERSE_RULE_POSITION_OCCUPIES;
    private static final Collection<AConnectionRule> REVERSE_RULE_PERSON_TYPE_EXEC_5;
    private static final Collection<AConnectionRule> m_connection4Revert;


    public static boolean isOrgUnit(int nObjType)
    {
        return m_orgUnit.contains(Integer.valueOf(nObjType));
    }


    public static boolean isRole(int nObjType) 
    {
        return m_role.contains(Integer.valueOf(nObjType));
    }


    public static boolean isUser(int nObjType)
    {
        return m_user.contains(Integer.valueOf(nObjType));
    }


    private static AConnectionRule discoverConnectionRule(IConnectionObject cnx) 
    {
        // A missing end leaves its type as 0, so the resulting rule matches none of the listed
        // triples, since none of them uses a zero type.
        int sourceType = 0;
        int targetType = 0;
        if (cnx.getSource() != null) 
        {
            sourceType = cnx.getSource().getTypeNum();
        }
        if (cnx.getTarget() != null) 
        {
            targetType = cnx.getTarget().getTypeNum();
        }
        return new AConnectionRule(cnx.getTypeNum(), sourceType, targetType);
    }


    private static AConnectionRule discoverConnectionRule(ICxnOcc cnx) 
    {
        // Unlike the IConnectionObject version, this reads each end's type from its definition and
        // expects both ends to be present.
        int sourceType = cnx.getSource().getDefinition().getTypeNum();
        int targetType = cnx.getTarget().getDefinition().getTypeNum();
        return new AConnectionRule(cnx.getDefinition().getTypeNum(), sourceType, targetType);
    }


    private static boolean isValidConnection(AConnectionRule cnx) 
    {
        return m_connectionRules.contains(cnx);
    }


    private static boolean isValidConnectionForEscalation(AConnectionRule cnx) 
    {
        return m_connectionRulesForEscalation.contains(cnx);
    }


    private static boolean needReverseSourceTarget(AConnectionRule connectionRule)
    {
        return m_connection4Revert.contains(connectionRule);
    }


    public static boolean isValidConnection(ICxnOcc cnx)
    {
        return isValidConnection(discoverConnectionRule(cnx));
    }


    public static boolean isValidConnectionForEscalation(ICxnOcc cnx)
    {
        return isValidConnectionForEscalation(discoverConnectionRule(cnx));
    }


    /**
     * True when the connection matches one of the mirrored triples. For example, connection type
     * 17 from type 128 to type 43 matches (17, 128, 43), the reverse of the forward rule (17, 43,
     * 128).
     */
    public static boolean needReverseSourceTarget(IConnectionObject cnx)
    {
        return needReverseSourceTarget(discoverConnectionRule(cnx));
    }


    public static boolean needReverseSourceTarget(ICxnOcc cnx)
    {
        return needReverseSourceTarget(discoverConnectionRule(cnx));
    }


    /**
     * Copies eight rule groups into the general list. RULE_POSITION_IS_ORG_RSPN and
     * RULE_PERSON_TYPE_IS_ORG_RSPN go only into the escalation list, so isValidConnection rejects
     * them.
     */
    static
    {
        m_connectionRules = new ArrayList<AConnectionRule>();
        m_connectionRulesForEscalation = new ArrayList<AConnectionRule>();

        m_connectionRules.addAll(RULE_ORG_UNIT_IS_SUPERIOR_1);
        m_connectionRules.addAll(RULE_ORG_UNIT_IS_ASSIG_1);
        m_connectionRules.addAll(RULE_ORG_UNIT_IS_CRT_BY);
        m_connectionRules.addAll(RULE_GRP_IS_SUPERIOR_1);
        m_connectionRules.addAll(RULE_GRP_IS_CRT_BY);
        m_connectionRules.addAll(RULE_POSITION_OCCUPIES);
        m_connectionRules.addAll(RULE_PERSON_TYPE_GENERAL_2);
        m_connectionRules.addAll(RULE_PERSON_TYPE_EXEC_5);

        m_connectionRulesForEscalation.addAll(RULE_POSITION_IS_ORG_RSPN);
        m_connectionRulesForEscalation.addAll(RULE_PERSON_TYPE_IS_ORG_RSPN);

        // Each reversed triple swaps the source and target of a forward rule: (210, 78, 45) and
        // (210, 46, 45) mirror the two RULE_POSITION_OCCUPIES triples, and (480, 46, 78) mirrors
        // RULE_PERSON_TYPE_EXEC_5.
        REVERSE_RULE_ORG_UNIT_IS_ASSIG_1 = Arrays.asList(new AConnectionRule[] { new AConnectionRule(17, 128, 43) });
        REVERSE_RULE_POSITION_OCCUPIES = Arrays.asList(new AConnectionRule[] { new AConnectionRule(210, 78, 45), new AConnectionRule(210, 46, 45) });
        REVERSE_RULE_PERSON_TYPE_EXEC_5 = Arrays.asList(new AConnectionRule[] { new AConnectionRule(480, 46, 78) });
        m_connection4Revert = new ArrayList<AConnectionRule>();
        m_connection4Revert.addAll(REVERSE_RULE_ORG_UNIT_IS_ASSIG_1);
        m_connection4Revert.addAll(REVERSE_RULE_POSITION_OCCUPIES);
        m_connection4Revert.addAll(REVERSE_RULE_PERSON_TYPE_EXEC_5);
    }
}
