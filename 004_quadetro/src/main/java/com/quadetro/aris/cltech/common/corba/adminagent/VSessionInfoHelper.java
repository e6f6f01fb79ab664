/*
 * Marshals the session-info union for CORBA: it writes and reads the union on portable streams,
 * packs it into and out of Any values, and describes it with a union TypeCode. On the wire the
 * eSessionType discriminator comes first, followed only by the branch it selects. For this reason
 * read and write must keep case values 0 and 1 matched to the same branch types as the labels
 * built in type().
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class VSessionInfoHelper
{
  /**
   * Holds the union TypeCode, which is built on the first call to type() and returned from then
   * on.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.adminagent.VSessionInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The value is first marshalled into a scratch stream, then read back into the Any together
    // with this type's TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }
  public static com.quadetro.aris.cltech.common.corba.adminagent.VSessionInfo extract (org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode is equivalent to this union's is decoded; any other Any raises
    // BAD_OPERATION.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // The union has two members. Index 0 is the agent state, labelled with eSessionType 0, and
      // index 1 is the client info, labelled with eSessionType 1. The label Anys carry the
      // discriminator values that select each branch.
      org.omg.CORBA.UnionMember [] _members = new org.omg.CORBA.UnionMember [2];
_members[0] = new org.omg.CORBA.UnionMember();
_members[0].name = "m_AGENT";
_members[0].type = com.quadetro.aris.cltech.common.corba.adminagent.VSystemStateHelper.type();
_members[0].label = orb.create_any();
com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHelper.insert(_members[0].label, com.quadetro.aris.cltech.common.corba.adminagent.eSessionType.from_int(0));
_members[1] = new org.omg.CORBA.UnionMember();
_members[1].name = "m_CLIENT";
_members[1].type = com.quadetro.aris.cltech.common.corba.adminagent.VAgentClientInfoHelper.type();
_members[1].label = orb.create_any();
com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHelper.insert(_members[1].label, com.quadetro.aris.cltech.common.corba.adminagent.eSessionType.from_int(1));
org.omg.CORBA.TypeCode d = com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHelper.type();
      _type = orb.create_union_tc (com.quadetro.aris.cltech.common.corba.adminagent.VSessionInfoHelper.id (), "VSessionInfo", d, _members);
    }
    return _type;
  }
  public static String id ()
  {
    return "IDL:adminagent/VSessionInfo:1.0";
  }
  public static com.quadetro.aris.cltech.common.corba.adminagent.VSessionInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.adminagent.VSessionInfo value = new com.quadetro.aris.cltech.common.corba.adminagent.VSessionInfo ();
    // The discriminator is read before the branch. A value other than 0 or 1 reads nothing further
    // from the stream and returns the union with no branch set.
    com.quadetro.aris.cltech.common.corba.adminagent.eSessionType _dis = com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHelper.read (istream);
    switch (_dis.value ())
    {
      case 0:
        value.m_AGENT (com.quadetro.aris.cltech.common.corba.adminagent.VSystemStateHelper.read (istream));
        break;
    case 1:
        value.m_CLIENT (com.quadetro.aris.cltech.common.corba.adminagent.VAgentClientInfoHelper.read (istream));
        break;
    }
    return value;
  }
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.adminagent.VSessionInfo value)
  {
    com.quadetro.aris.cltech.common.corba.adminagent.eSessionType _dis = value.discriminator ();
    com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHelper.write (ostream, _dis);
    switch (_dis.value ())
    {
      case 0:
        com.quadetro.aris.cltech.common.corba.adminagent.VSystemStateHelper.write (ostream, value.m_AGENT ());
        break;
      case 1:
        com.quadetro.aris.cltech.common.corba.adminagent.VAgentClientInfoHelper.write (ostream, value.m_CLIENT ());
        break;
    }
  }
}
