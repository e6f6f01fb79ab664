/*
 * Stand-in for org.omg.CORBA.PolicyManager of the CORBA 2.3 messaging specification, which the served
 * glassfish-corba-omgapi lacks. Only the members that the project calls. The GlassFish ORB offers no
 * "ORBPolicyManager" initial reference, so no object of this type is handed out by it.
 */
package org.omg.CORBA;

public interface PolicyManager extends org.omg.CORBA.Object
{
    /** @return the overrides set for the given policy types */
    Policy[] get_policy_overrides(int[] ts);

    /** Adds to or replaces the policy overrides. */
    void set_policy_overrides(Policy[] policies, SetOverrideType set_add);
}
