// Stand-in for the applet viewer, the host program that loads the applet.

import javax.swing.JFrame;

public class AppletViewer {

  public static void main(String[] args) {
    appsignapplet applet = new appsignapplet();
    JFrame frame = new JFrame("appsignapplet");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.add(applet);
    applet.init();
    applet.start();
    frame.setSize(400, 200);
    frame.setVisible(true);
  }
}
