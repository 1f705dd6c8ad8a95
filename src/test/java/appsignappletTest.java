/*
 * Checks that init places the applet's button panel in the NORTH slot of its content pane, and
 * that clicking the button lists the tables of the master replica. The test redirects System.out
 * so it can read what the click prints. The first click runs with no server, and the second runs
 * after an H2 TCP server on port 1315 holds two tables.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.DriverManager;
import java.sql.Statement;

import org.h2.tools.Server;
import org.junit.Test;

public class appsignappletTest {

  appsignapplet applet = new appsignapplet();

  @Test
  public void initPutsButtonPanelAtTop() {
    applet.init();
    BorderLayout layout = (BorderLayout) applet.getContentPane().getLayout();
    assertEquals(applet.panel, layout.getLayoutComponent(BorderLayout.NORTH));
  }

  @Test
  public void buttonListsReplicaTables() throws Exception {
    applet.init();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    System.setOut(new PrintStream(out, true));
    try {
      applet.connectmasterreplica.doClick();
      // No server is listening yet, so the connection attempt fails and the handler prints the
      // exception.
      assertTrue(out.toString().contains("sql exception is"));
      Server server = Server.createTcpServer("-tcpPort", "1315", "-ifNotExists").start();
      try {
        // This URL reaches the same in-memory database on port 1315 that the applet queries, so
        // these tables appear in its listing.
        Statement s = DriverManager.getConnection("jdbc:solid://localhost:1315/DBA/dba").
            createStatement();
        s.execute("create table alpha(id int)");
        s.execute("create table beta(id int)");
        out.reset();
        applet.connectmasterreplica.doClick();
        String printed = out.toString();
        printed = printed.substring(printed.indexOf("result for sys_tables"));
        // H2 stores unquoted names in upper case, hence ALPHA and BETA.
        assertTrue(printed, printed.contains("\nALPHA\n") && printed.contains("\nBETA\n"));
        assertTrue(applet.masterConn.isClosed());
      }
      finally {
        server.stop();
      }
    }
    finally {
      // Restoring the saved stream keeps the capture from leaking into later tests.
      System.setOut(console);
    }
  }
}
