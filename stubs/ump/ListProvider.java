// Stand-in for the realtime database client's listen-complete callback (the package name is misleading).
package ump;

import java.util.List;

import listen.ListenRequest;

public interface ListProvider {

    List listItems(ListenRequest error);
}
