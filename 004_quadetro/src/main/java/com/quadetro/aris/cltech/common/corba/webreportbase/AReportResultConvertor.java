/*
 * Converts AReportResult objects between the core package's class and this one, in both
 * directions. m_nType and the two strings are copied as they are, m_dialog and m_dialogState go
 * through their own convertors, and the array overloads apply the single-object ones to each
 * element.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class AReportResultConvertor {

	public static AReportResult convert(com.quadetro.aris.cltech.common.core.webreportbase.AReportResult s) {
		if (s == null)
			return null;
		
		final AReportResult t = new AReportResult();
		
		t.m_nType = s.m_nType;
		t.m_dialog = ADialogDataConvertor.convert(s.m_dialog);
		t.m_dialogState = ADialogStateDataConvertor.convert(s.m_dialogState);
		// Only the array reference is copied, so source and target share the same bytes, and a
		// change made through one is seen through the other.
		t.m_zipResultFiles = s.m_zipResultFiles;
		t.m_sDisplayFileName = s.m_sDisplayFileName;
		t.m_sMessage = s.m_sMessage;
		
		return t;
	}
		
	public static com.quadetro.aris.cltech.common.core.webreportbase.AReportResult convert(AReportResult s) {
		if (s == null)
			return null;
		
		final com.quadetro.aris.cltech.common.core.webreportbase.AReportResult t = new com.quadetro.aris.cltech.common.core.webreportbase.AReportResult();
		
		t.m_nType = s.m_nType;
		t.m_dialog = ADialogDataConvertor.convert(s.m_dialog);
		t.m_dialogState = ADialogStateDataConvertor.convert(s.m_dialogState);
		// Same shared reference as in the other direction.
		t.m_zipResultFiles = s.m_zipResultFiles;
		t.m_sDisplayFileName = s.m_sDisplayFileName;
		t.m_sMessage = s.m_sMessage;
		
		return t;
	}

		/**
		 * A null array gives a zero-length array, and null elements stay null because the
		 * single-object convert returns null for them.
		 */
		public static AReportResult[] convert(com.quadetro.aris.cltech.common.core.webreportbase.AReportResult[] s) {
		if (s == null)
			return new AReportResult[0];
	
		final AReportResult[] t = new AReportResult[s.length];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}
		
	/**
	 * Rows go through the one-dimensional overload, so a null row becomes an empty row: input
	 * {null, {r}} gives {{}, {r'}}.
	 */
	public static AReportResult[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.AReportResult[][] s) {
		if (s == null)
			return new AReportResult[0][];
	
		final AReportResult[][] t = new AReportResult[s.length][];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}
		
	public static com.quadetro.aris.cltech.common.core.webreportbase.AReportResult[] convert(AReportResult[] s) {
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.AReportResult[0];
	
		final com.quadetro.aris.cltech.common.core.webreportbase.AReportResult[] t = new com.quadetro.aris.cltech.common.core.webreportbase.AReportResult[s.length];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}
		
	public static com.quadetro.aris.cltech.common.core.webreportbase.AReportResult[][] convert(AReportResult[][] s) {
		if (s == null)
			return new com.quadetro.aris.cltech.common.core.webreportbase.AReportResult[0][];
	
		final com.quadetro.aris.cltech.common.core.webreportbase.AReportResult[][] t = new com.quadetro.aris.cltech.common.core.webreportbase.AReportResult[s.length][];
		for (int i=0; i<s.length; ++i)
			t[i] = convert(s[i]);
	
		return t;
	}

}
