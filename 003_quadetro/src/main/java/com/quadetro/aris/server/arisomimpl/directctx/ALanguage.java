/*
 * Wraps a language record, reading code page, locale, default font and default flag from it, and
 * resolving its family language through the context. It extends AArisObject directly, so unlike
 * ALane it carries no attribute relation. Each setter writes the record and then calls
 * addModifiedObject.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILanguageRec;

final class ALanguage extends AArisObject implements ILanguage
{
	public ALanguage(ILanguageRec obj, ADirectContext ctx)
	{
		super(obj, ctx);
	}

	@Override
	public short getCodePage()
	{
		ILanguageRec obj = (ILanguageRec)getData();
		return obj.getCodePage();
	}

	@Override
	public ALogfont getDefaultFont()
	{
		ILanguageRec obj = (ILanguageRec)getData();
		return obj.getDefaultFont();
	}

	@Override
	public void setDefaultFont(ALogfont font)
	{
		ILanguageRec obj = (ILanguageRec)getData();
		obj.setDefaultFont(font);
		addModifiedObject();
	}

	/**
	 * The family is stored as an ID, resolved on each call and cast to ILanguage.
	 */
	@Override
	public ILanguage getLanguageFamily()
	{
		ILanguageRec obj = (ILanguageRec)getData();
		return (ILanguage) getContext().resolveObject(obj.getFamilyID());
	}

	@Override
	public int getLocaleID()
	{
		ILanguageRec obj = (ILanguageRec)getData();
		return obj.getLocaleId();
	}

	@Override
	public boolean isDefault()
	{
		ILanguageRec obj = (ILanguageRec)getData();
		return obj.isDefaultLanguage();
	}

	/**
	 * Changes only this record's flag; no other language record is touched here.
	 */
	@Override
	public void setDefault(boolean flag) throws AAOMException
	{
		ILanguageRec obj = (ILanguageRec)getData();
		obj.setDefaultLanguage(flag);
		addModifiedObject();
	}
}
