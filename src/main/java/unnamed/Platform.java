/*
 * Reads the number between the last hyphen and the following dot of microedition.platform, so
 * "A-7.1" gives 7.
 */
package unnamed;

final class Platform {

  static int getVersion() {
    String platform = System.getProperty("microedition.platform");
    int start = platform.lastIndexOf('-') + 1;
    int end = platform.indexOf('.', start);
    return Integer.parseInt(platform.substring(start, end));
  }
}
