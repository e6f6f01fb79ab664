/*
 * Wraps a VConnectableTreeNode array for CORBA out and inout parameters, with all stream work and
 * the TypeCode taken from VConnectableTreeNodeListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

		public final class VConnectableTreeNodeListHolder
			implements org.omg.CORBA.portable.Streamable {
	public VConnectableTreeNode value[];

	public VConnectableTreeNodeListHolder() {
	}

	public VConnectableTreeNodeListHolder(VConnectableTreeNode[] val) {
		value = val;
	}

	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = VConnectableTreeNodeListHelper.read(istream);
	}

	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		// value must not be null here, because the list helper reads its length before writing.
		VConnectableTreeNodeListHelper.write(ostream, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return VConnectableTreeNodeListHelper.type();
		}
	}
