/*
 * A non-modal Swing dialog with no owner frame shows two fixed message lines, a status label, a
 * file label and a 0 to 100 progress bar, in that order from top to bottom. Callers set the public
 * counters and labels from outside, and updateProgressBar copies bytesRead into the bar.
 */
package com.quadetro.aris.client.arisloader;

import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

class DownloadDialog
{
  public JLabel fileLabel;
  public JProgressBar progressBar;

  public JDialog dialog;
  public JLabel statusLabel;
  public int bytesRead;
  public long start;
  public long lastGUIUpdate;
  public long timeSpentInUnpack;

  public DownloadDialog(String title)
  {
    dialog = new JDialog((Frame)null, title, false);

    // Five rows, one for each of the five components added below.
    GridLayout layout = new GridLayout(5, 1);
    layout.setVgap(5);
    dialog.setLayout(layout);

    dialog.add(new JLabel(title + " is downloading required files from the server."));

    dialog.add(new JLabel("This may take several minutes depending on your network connection."));

    statusLabel = new JLabel();
    // The long placeholder widens the label so that pack() reserves room for status text; it is
    // cleared once the layout is done.
    statusLabel.setText("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
    dialog.add(statusLabel);

    fileLabel = new JLabel();
    dialog.add(fileLabel);

    progressBar = new JProgressBar(0, 100);
    dialog.add(progressBar);
    dialog.setVisible(true);
    dialog.pack();
    dialog.setLocation(200, 300);    
    statusLabel.setText("");
  }

  
  public void updateProgressBar()
  {
    // The bar's model keeps values within its 0 to 100 range.
    progressBar.setValue(bytesRead);
  }

}
