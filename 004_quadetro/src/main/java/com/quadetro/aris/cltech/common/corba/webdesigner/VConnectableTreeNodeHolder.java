/*
 * Holds a VConnectableTreeNode for CORBA out and inout parameters, delegating reading, writing and
 * the TypeCode to VConnectableTreeNodeHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

		public final class VConnectableTreeNodeHolder
			implements org.omg.CORBA.portable.Streamable {
	public VConnectableTreeNode value;

	public VConnectableTreeNodeHolder() {
	}

	public VConnectableTreeNodeHolder(VConnectableTreeNode val) {
		value = val;
	}

	/**
	 * Replaces value with a newly read node instead of filling the existing one.
	 */
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = VConnectableTreeNodeHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		VConnectableTreeNodeHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VConnectableTreeNodeHelper.type();
		}
	}
