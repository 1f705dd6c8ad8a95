// Stand-in for the Solid JDBC driver: hands jdbc:solid://HOST:PORT/USER/PASSWORD on to H2's TCP
// server at HOST:PORT, whose in-memory database solid plays the master replica.

package solid.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class SolidDriver
    extends org.h2.Driver {

  static {
    try {
      DriverManager.registerDriver(new SolidDriver());
    }
    catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public Connection connect(String url, Properties info) throws SQLException {
    if (!url.startsWith("jdbc:solid://")) {
      return null;
    }
    String[] part = url.substring(13).split("/");
    return super.connect("jdbc:h2:tcp://" + part[0] + "/mem:solid;DB_CLOSE_DELAY=-1;USER="
        + part[1] + ";PASSWORD=" + part[2] + ";INIT=CREATE VIEW IF NOT EXISTS SYS_TABLES AS "
        + "SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES", info);
  }
}
