package com.quadetro.aris.client.components.simulation.statstable.logic;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticStringValue;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ASimDetailStatBuffer implements IHasDebugId {

	private String mFileNameDetailStatistic; 
	private File mBufferFile;
	private BufferedWriter buffOut;
	private List<String> mStatHeader;
	private List<ISimStatisticValue> mapRow;
	private int mStatID;
	private int mBufferCounter = 0;
	
	private static final String SEPARATOR = "\u0003";

	public ASimDetailStatBuffer(int statID, List<String> header) {
		this.mStatID = statID;
		this.mFileNameDetailStatistic = getStatisticFileName(statID);
		this.mBufferFile = getFileForDetailStatistic(statID);
		this.mStatHeader = header;
		initWriter();
	}
	
	private void initWriter() {
		if (mBufferFile != null && mBufferFile.canWrite()) {
			try {
				FileOutputStream fOut = new FileOutputStream(mBufferFile, true);
				buffOut = new BufferedWriter(
                        new OutputStreamWriter(fOut,	"utf-8"));	
				
			} catch (IOException e) {
				AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
			}
		}
	}
	private void closeWriter() {
		if (buffOut != null) {
			try {
				buffOut.close();
				buffOut = null;
			} catch (IOException e) {
				AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
				buffOut = null;
			}
		}
	}

	public void terminateBuffer() {
		closeWriter();
		if (mBufferFile != null && mBufferFile.exists()) {
			mBufferFile.delete();
		}
		mBufferFile = null;
		mFileNameDetailStatistic = null;
		mStatHeader = null;
		mapRow = null;
		mBufferCounter = 0;
	}

	private String getTempDir() {
		File tmp = new File(AClientPath.getTempDir());
		if (!tmp.exists()) {
				return System.getProperty("java.io.tmpdir");
		}
		return AClientPath.getTempDir();
	}
	
	private String createUniqueFileName(int statID) {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = new Date();
		return "Statistic-" + dateFormat.format(date) + "-" + statID;
	}
	private String createUniqueFileName() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		Date date = new Date();
		return new File(getTempDir(), "Statistic-" + dateFormat.format(date) + ".csv").getPath();
	}
	public String getStatisticFileName(int statID) {
		String fileName = "";
		if (ASimStatsDefinition.isDetailedStatistic(statID)) {
			if (mFileNameDetailStatistic == null || mFileNameDetailStatistic.length() == 0) {
				mFileNameDetailStatistic = createUniqueFileName();
			}
			fileName = mFileNameDetailStatistic.replaceFirst(".csv", "-" + Integer.toString(statID) + ".csv");
		} else if (ASimStatsDefinition.isCumulativeStatistic(statID)) {
			fileName = createUniqueFileName(statID);
		}
		return fileName;
	}

	private File getFileForDetailStatistic(int statID) {
		File file = null;
		try {
			
			String fileLoc = getStatisticFileName(statID);
			file = new File(fileLoc);
			if (!file.exists()) {
				file.createNewFile();
			}

		} catch (IOException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
			file = null;
		}
		return file;
	}

	private String getStatNamesTableHeader() {
		String names = "";
		for (String name : mStatHeader) {
			names += '"';
			names += name;
			names += '"';
			names += SEPARATOR; 
		}
		names += '\n';
		return names;
	}
	
	private boolean addHeader(String header) {
		boolean res = false;
		if (mBufferFile.canWrite() && header != null) {
			try {
				FileWriter filOut = new FileWriter(mBufferFile, true);	    
				filOut.write(header);
				filOut.close();
	            res = true;	
			} catch (IOException e) {
				AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
			}
			
		}
		return res;
	}
	
	public boolean addAllData(List<List<ISimStatisticValue>> rows) {
		boolean ret = false;
		try {
			if (rows != null) {
				if (rows.size() == 0) {
					ret = true;
				} else {
					if (mapRow == null) {
						mapRow = rows.get(0);
					}
					if (mBufferFile != null && mBufferFile.canWrite()) {
						if (buffOut == null) {
							initWriter();
						}
						for (List<ISimStatisticValue> row : rows) {
							String line = "";
							for (ISimStatisticValue iValue: row) {
								line +=	iValue.getValueForTmpFile() + SEPARATOR + " "; 						
							}
							line +=	'\n'; 						
							buffOut.write(line);
						}
						mBufferCounter+= rows.size(); 
					}
					ret = true;
				}
			}
		} catch (IOException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
		return ret;
	}
	
	public boolean addData(List<ISimStatisticValue> row) {
		boolean ret = false;
		try {
			if (row != null) {
				if (row.size() == 0) {
					ret = true;
				} else {
					if (mapRow == null) {
						mapRow = row;
					}
					if (mBufferFile != null && mBufferFile.canWrite()) {
						if (buffOut == null) {
							initWriter();
						}
						String line = "";
						for (ISimStatisticValue iValue: row) {
							line +=	iValue.getValueForTmpFile() + SEPARATOR + " "; 						
						}
						line +=	'\n'; 						
						buffOut.write(line);
						mBufferCounter++;
						buffOut.close();
						buffOut = null;
					}
					ret = true;
				}
			}
		} catch (IOException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
		return ret;
	}
	public List<ISimStatisticValue> getRow(int rowIndex) {
		try {
			if (buffOut != null) {
				closeWriter();
			}
			FileInputStream filIn = new FileInputStream(mBufferFile);
			BufferedReader browIn = new BufferedReader(new InputStreamReader(filIn, "utf-8"));	              	
			for (int rowNr = 0; rowNr <= rowIndex; rowNr++) {
				String line = browIn.readLine();
				if (rowNr == rowIndex) {
					// the row is taken from the line just read
					List<ISimStatisticValue> ret = processLine(line);
					browIn.close();
					filIn.close();
					return ret;
				}
				if (line == null || line.compareTo("EOF") == 0) {
					break;
				}
			}
			filIn.close();
			return null;
		} catch (FileNotFoundException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));	 
		} catch (IOException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
		return null;
	}
	public List<List<ISimStatisticValue>> getRows(int strtRow, int nmbrOfRows) {
		List<List<ISimStatisticValue>> ret = new ArrayList<List<ISimStatisticValue>>(nmbrOfRows);
		try {
			if (buffOut != null) {
				closeWriter();
			}
			int endIdxOfArray = strtRow + nmbrOfRows;

			FileInputStream fIn  = new FileInputStream(mBufferFile);
			BufferedReader browIn = new BufferedReader(new InputStreamReader(fIn, "utf-8"));

			for (int rowNr = 0; rowNr < endIdxOfArray; rowNr++) {
				String line = browIn.readLine();
				if (rowNr >= strtRow && line != null) {
					ret.add(processLine(line));
				}
				if (line == null || line.compareTo("EOF") == 0) {
					break;
				}
			}

			browIn.close();
			fIn.close();
			return ret;
		} catch (FileNotFoundException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));	 
		} catch (IOException e) {
			AClientDebug.println(this, ASimExceptionHandler.formatExceptionMessage(e));
		}
		return null;
	}
	private List<ISimStatisticValue> processLine(String line) {	
		if (line != null) {
			String[] splittedRow = line.split(SEPARATOR);
			List<ISimStatisticValue> row = new ArrayList<>(splittedRow.length);
			for (int index = 0; index < splittedRow.length; index++) {
				ISimStatisticValue iStatValue = null;
				if (index >= 0 && index < mapRow.size()) {
					ISimStatisticValue tmpStruture = mapRow.get(index);
					if (tmpStruture != null) {
						iStatValue = tmpStruture.createFromTmpValue(splittedRow[index].trim());
					}
				}
				if (iStatValue == null) {
					iStatValue = new ASimStatisticStringValue(splittedRow[index].trim());
				}
				row.add(iStatValue);
			}
			return row;
		} else {
			return null;
		}
	}
	
	public int getNumberOfRows() {
		return mBufferCounter;
	}

	@Override
	public String getDebugId() {
		return "Detail statistic buffer";
	}
}
