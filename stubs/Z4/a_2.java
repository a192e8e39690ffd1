// Stand-in for React Native's module info provider (minified name): a package's modules by name.
package Z4;

import java.util.Map;

public interface a_2 {
    Map a();
}
