package com.quadetro.aris.client.components.converter.dma;

import java.util.Locale;

/**
* Abstract class for all types of scripts, converters, etc (represents one AEvaluation object). Contains the
* information about the evaluation (name, type, source ID) as well as the type of implementation. Also contains the
* information about the Thread(-group) in which the conversion runs and to which the scripts or the converters belong.
*/
public abstract class AEvaluationEngine
		extends	AThreadWrapper
		implements IFileBackup
{

	/**
	 * Holds the evaluation info, the locale and the client session ID. The file content is the
	 * only field that can change after construction.
	 */
	private final IEvaluationInfo m_evalInfo;
	private final Locale m_locale;
	private final long m_nClientSessionId;
	private byte[]	m_fileContent;
	
		public AEvaluationEngine(IEvaluationInfo evalInfo, Locale locale,
						   long nClientSessionId)
		{
			// Starts without file content, so getFileContent returns null until setFileContent is
			// called.
			this(evalInfo, locale, nClientSessionId, null);
		}

		/**
		 * Constructor for a new <CODE>AEvaluation</CODE> object with submitted information. This object represents one
		 * AEvaluationInfo object belonging to a job instance/file transfer. The new object is not assigned to a thread
		 * yet.
		 *
		 * @param	evalInfo			The object description as a IEvaluationInfo object.
		 * @param	locale				The locale in which the script or the converter has been started.
		 * @param	nClientSessionId	The id of the client session to which the object belongs (ClientContext).
		 * @param	fileContent			The content of the file that corresponds to the evaluation.
		 */
		public AEvaluationEngine(IEvaluationInfo evalInfo, Locale locale,
						   long nClientSessionId, byte[] fileContent)
		{
			m_nClientSessionId	= nClientSessionId;
			m_evalInfo	= evalInfo;
			m_locale	= locale;
			// The array is stored as given, not copied, so later changes by the caller show
			// through getFileContent.
			m_fileContent = fileContent;
		}

	public long	getClientSessionId() { return m_nClientSessionId; }

	protected IEvaluationInfo getEvalInfo() {
		return m_evalInfo;
	}

	protected void setFileContent(byte[] fileContent) {
		m_fileContent = fileContent;
	}

	@Override
	public byte[] getFileContent() {
		return m_fileContent;
	}

	protected Locale getLocale() {
		return m_locale;
	}
	
}
