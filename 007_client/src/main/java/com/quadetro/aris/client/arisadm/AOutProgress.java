/*
 * Shows a console spinner for long operations, advancing one frame on each starting, pending and
 * ending callback.
 */
package com.quadetro.aris.client.arisadm;

import com.quadetro.aris.common.IProgress;

/**
 * gives visual feedback about progress of time-consuming actions
 */
class AOutProgress implements IProgress
{
	private static final char c_Spinner[] =
	{
		'|', '/', '-', '\\'
	};
	private int m_PosSpinner = 0;

	public void ending()
	{
		PrintProgress();
		System.out.println();
	}

	public boolean pending(byte b, String s)
	{
		PrintProgress();
		return true; // continue
	}

	public void starting()
	{
		m_PosSpinner = 0;
		PrintProgress();
	}

	private void PrintProgress()
	{
		// Carriage returns on both sides keep redrawing the same line; ending adds the final
		// newline.
		System.out.print("\r[" + c_Spinner[m_PosSpinner] + "] operation in progress" + "\r");
		System.out.flush();

		// The index cycles 0, 1, 2, 3 and then wraps to 0.
		m_PosSpinner++;
		if (m_PosSpinner > 3)
			m_PosSpinner = 0;
	}

}
