/*
 * Marshals the TransferOptionEx struct for CORBA: it describes the struct's layout as a TypeCode,
 * writes and reads it on CDR streams, and moves it into and out of an Any. type() builds the
 * TypeCode on first use and caches it in _tc_, and both insert and extract depend on it. read and
 * write handle the 35 fields in one fixed order that matches the member order in type(). The
 * stream carries no field names, so that order alone ties each value to its field, and any field
 * change must be made at the same position in all three methods.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class TransferOptionExHelper
{
	/**
	 * Writes the value into a new output stream created by the Any, then has the Any read it back,
	 * so the Any ends up holding the encoded struct. A null value fails inside write on the first
	 * field access.
	 */
	public static void insert(Any a, TransferOptionEx that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		// type() is passed so the Any records the struct's type code alongside the bytes, which is
		// what extract checks later.
		a.read_value(out.create_input_stream(), type());
	}

	/**
	 * Accepts the Any only when its type code is equivalent to type(); any other content raises
	 * BAD_OPERATION instead of being decoded with this struct's layout.
	 */
	public static TransferOptionEx extract(Any a)
	{
		if (a.type().equivalent(type()))
		{
			return read(a.create_input_stream());
		}
		else
		{
			throw new BAD_OPERATION();
		}
	}


	/**
	 * Cached struct type code, null until the first call to type() builds it.
	 */
	private static TypeCode _tc_ = null;

	public static TypeCode type()
	{
		if (_tc_ == null)
		{
			// The no-argument ORB.init() gives the singleton ORB, which is enough to create type
			// codes without setting up a full ORB.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Thirty-five members, indexed 0 to 34; the count and order must match the field
			// sequence in read and write.
			StructMember[] _members = new StructMember[35];

			_members[0] = new StructMember();
			_members[0].name = "m_lOperationType";
			// IDL long is a 32-bit value, read and written with read_long and write_long.
			_members[0].type = orb.get_primitive_tc(TCKind.tk_long);

			_members[1] = new StructMember();
			_members[1].name = "m_bToSolar";
			_members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[2] = new StructMember();
			_members[2].name = "m_bRecursive";
			_members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[3] = new StructMember();
			_members[3].name = "m_bTCodeScope";
			_members[3].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[4] = new StructMember();
			_members[4].name = "m_bStructureName";
			_members[4].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[5] = new StructMember();
			_members[5].name = "m_bStructureScope";
			_members[5].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[6] = new StructMember();
			_members[6].name = "m_bTCodeAdd";
			_members[6].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[7] = new StructMember();
			_members[7].name = "m_bTCodeDelete";
			_members[7].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[8] = new StructMember();
			_members[8].name = "m_bStructureAdd";
			_members[8].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[9] = new StructMember();
			_members[9].name = "m_bStructureDelete";
			_members[9].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[10] = new StructMember();
			_members[10].name = "m_bOutscopeDeleted";
			_members[10].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[11] = new StructMember();
			_members[11].name = "m_bRoleAdd";
			_members[11].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[12] = new StructMember();
			_members[12].name = "m_bRoleDelete";
			_members[12].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[13] = new StructMember();
			_members[13].name = "m_bRoleName";
			_members[13].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[14] = new StructMember();
			_members[14].name = "m_lRoleKinds";
			_members[14].type = orb.get_primitive_tc(TCKind.tk_long);

			_members[15] = new StructMember();
			_members[15].name = "m_bTransferMasterData";
			_members[15].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[16] = new StructMember();
			_members[16].name = "m_bTransferDocumentation";
			_members[16].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[17] = new StructMember();
			_members[17].name = "m_bTransferOrgUnits";
			_members[17].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[18] = new StructMember();
			_members[18].name = "m_bCreateWebLink";
			_members[18].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[19] = new StructMember();
			_members[19].name = "m_bDeleteWebLink";
			_members[19].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[20] = new StructMember();
			_members[20].name = "m_sWebLinkPrefix";
			// The web-link prefix and suffix are wide strings, paired with read_wstring and
			// write_wstring below.
			_members[20].type = orb.get_primitive_tc(TCKind.tk_wstring);

			_members[21] = new StructMember();
			_members[21].name = "m_sWebLinkSuffix";
			_members[21].type = orb.get_primitive_tc(TCKind.tk_wstring);

			_members[22] = new StructMember();
			_members[22].name = "m_bDeleteMasterData";
			_members[22].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[23] = new StructMember();
			_members[23].name = "m_bDeleteDocumentation";
			_members[23].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[24] = new StructMember();
			_members[24].name = "m_bDeleteOrgUnits";
			_members[24].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[25] = new StructMember();
			_members[25].name = "m_bDeleteSlave";
			_members[25].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[26] = new StructMember();
			_members[26].name = "m_listDocumentTypes";
			// The document-type list takes its type code from StringListHelper, nesting that type
			// inside this struct's description.
			_members[26].type = com.quadetro.aris.cltech.common.corba.solar.StringListHelper.type();

			_members[27] = new StructMember();
			_members[27].name = "m_bKeywords";
			_members[27].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[28] = new StructMember();
			_members[28].name = "m_bUsePredefinedContext";
			_members[28].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[29] = new StructMember();
			_members[29].name = "m_bUseSequence";
			_members[29].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[30] = new StructMember();
			_members[30].name = "m_bShortcutAdd";
			_members[30].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[31] = new StructMember();
			_members[31].name = "m_bShortcutDelete";
			_members[31].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[32] = new StructMember();
			_members[32].name = "m_bUseConfiguration";
			_members[32].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[33] = new StructMember();
			_members[33].name = "m_bUseSameWeblinkLevel";
			_members[33].type = orb.get_primitive_tc(TCKind.tk_boolean);

			_members[34] = new StructMember();
			_members[34].name = "m_bUseGeneralDocTabForWeblinks";
			_members[34].type = orb.get_primitive_tc(TCKind.tk_boolean);

			// The struct type code carries the repository ID from id() and the name
			// TransferOptionEx; the equivalent() check in extract compares against it.
			_tc_ = orb.create_struct_tc(TransferOptionExHelper.id(), "TransferOptionEx", _members);
		}
		return _tc_;
	}


	/**
	 * Repository ID naming this struct type inside its type code.
	 */
	public static String id() { return "IDL:solar/TransferOptionEx:1.0"; }


	/**
	 * Builds a new struct by reading the fields in the order type() lists them; the stream holds
	 * values only, so reordering here without the same change in write and type() would put values
	 * into the wrong fields.
	 */
	public static TransferOptionEx read(InputStream istream)
	{
		TransferOptionEx value = new TransferOptionEx();
		value.m_lOperationType = istream.read_long();
		value.m_bToSolar = istream.read_boolean();
		value.m_bRecursive = istream.read_boolean();
		value.m_bTCodeScope = istream.read_boolean();
		value.m_bStructureName = istream.read_boolean();
		value.m_bStructureScope = istream.read_boolean();
		value.m_bTCodeAdd = istream.read_boolean();
		value.m_bTCodeDelete = istream.read_boolean();
		value.m_bStructureAdd = istream.read_boolean();
		value.m_bStructureDelete = istream.read_boolean();
		value.m_bOutscopeDeleted = istream.read_boolean();
		value.m_bRoleAdd = istream.read_boolean();
		value.m_bRoleDelete = istream.read_boolean();
		value.m_bRoleName = istream.read_boolean();
		// Second long field, at member index 14, between the role flags and the master-data flag.
		value.m_lRoleKinds = istream.read_long();
		value.m_bTransferMasterData = istream.read_boolean();
		value.m_bTransferDocumentation = istream.read_boolean();
		value.m_bTransferOrgUnits = istream.read_boolean();
		value.m_bCreateWebLink = istream.read_boolean();
		value.m_bDeleteWebLink = istream.read_boolean();
		value.m_sWebLinkPrefix = istream.read_wstring();
		value.m_sWebLinkSuffix = istream.read_wstring();
		value.m_bDeleteMasterData = istream.read_boolean();
		value.m_bDeleteDocumentation = istream.read_boolean();
		value.m_bDeleteOrgUnits = istream.read_boolean();
		value.m_bDeleteSlave = istream.read_boolean();
		// The nested list is decoded by StringListHelper, which consumes its part of the stream
		// before the keyword flag is read.
		value.m_listDocumentTypes = com.quadetro.aris.cltech.common.corba.solar.StringListHelper.read(istream);
		value.m_bKeywords = istream.read_boolean();
		value.m_bUsePredefinedContext = istream.read_boolean();
		value.m_bUseSequence = istream.read_boolean();
		value.m_bShortcutAdd = istream.read_boolean();
		value.m_bShortcutDelete = istream.read_boolean();
		value.m_bUseConfiguration = istream.read_boolean();
		value.m_bUseSameWeblinkLevel = istream.read_boolean();
		value.m_bUseGeneralDocTabForWeblinks = istream.read_boolean();
		return value;
	}

	/**
	 * Writes the fields in exactly the order read consumes them; value must not be null, since its
	 * first field is accessed directly.
	 */
	public static void write(OutputStream ostream, TransferOptionEx value)
	{
		ostream.write_long(value.m_lOperationType);
		ostream.write_boolean(value.m_bToSolar);
		ostream.write_boolean(value.m_bRecursive);
		ostream.write_boolean(value.m_bTCodeScope);
		ostream.write_boolean(value.m_bStructureName);
		ostream.write_boolean(value.m_bStructureScope);
		ostream.write_boolean(value.m_bTCodeAdd);
		ostream.write_boolean(value.m_bTCodeDelete);
		ostream.write_boolean(value.m_bStructureAdd);
		ostream.write_boolean(value.m_bStructureDelete);
		ostream.write_boolean(value.m_bOutscopeDeleted);
		ostream.write_boolean(value.m_bRoleAdd);
		ostream.write_boolean(value.m_bRoleDelete);
		ostream.write_boolean(value.m_bRoleName);
		ostream.write_long(value.m_lRoleKinds);
		ostream.write_boolean(value.m_bTransferMasterData);
		ostream.write_boolean(value.m_bTransferDocumentation);
		ostream.write_boolean(value.m_bTransferOrgUnits);
		ostream.write_boolean(value.m_bCreateWebLink);
		ostream.write_boolean(value.m_bDeleteWebLink);
		ostream.write_wstring(value.m_sWebLinkPrefix);
		ostream.write_wstring(value.m_sWebLinkSuffix);
		ostream.write_boolean(value.m_bDeleteMasterData);
		ostream.write_boolean(value.m_bDeleteDocumentation);
		ostream.write_boolean(value.m_bDeleteOrgUnits);
		ostream.write_boolean(value.m_bDeleteSlave);
		// The list is encoded by StringListHelper at member index 26, the same place where read
		// decodes it.
		com.quadetro.aris.cltech.common.corba.solar.StringListHelper.write(ostream, value.m_listDocumentTypes);
		ostream.write_boolean(value.m_bKeywords);
		ostream.write_boolean(value.m_bUsePredefinedContext);
		ostream.write_boolean(value.m_bUseSequence);
		ostream.write_boolean(value.m_bShortcutAdd);
		ostream.write_boolean(value.m_bShortcutDelete);
		ostream.write_boolean(value.m_bUseConfiguration);
		ostream.write_boolean(value.m_bUseSameWeblinkLevel);
		ostream.write_boolean(value.m_bUseGeneralDocTabForWeblinks);
	}

}
