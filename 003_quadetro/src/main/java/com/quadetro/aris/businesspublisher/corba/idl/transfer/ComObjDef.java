/*
 * Holds one ComObjDef as public fields, matching ComObjDefHelper's marshalling order. The
 * no-argument constructor leaves the references null, so blob and metafile must be set before
 * writing.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ComObjDef
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:transfer/ComObjDef:1.0";
	public        long Id;
	public        String guid;
	public         byte[]  blob;
	public         byte[]  metafile;
	public        String link;

	public ComObjDef ()
	{
	}

	public ComObjDef (long id, String guid, byte[] blob, byte[] metafile, String link)
	{
		this.Id = id;
		this.guid = guid;
		this.blob = blob;
		this.metafile = metafile;
		this.link = link;
	}
}
