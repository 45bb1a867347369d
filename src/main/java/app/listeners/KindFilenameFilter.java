/*
 * File filter that leaves the accept decision to one of two static checks, a for kind 0 and b
 * otherwise, and passes the directory and file name unchanged.
 */
package app.listeners;

import com.my.target.e1_2;

import java.io.File;
import java.io.FilenameFilter;

public final class KindFilenameFilter implements FilenameFilter {
    public final int kind;

    public KindFilenameFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file, String name) {
        switch (kind) {
            case 0 : {
              return e1_2.a(file, name);
            }
           
            default : {
               return e1_2.b(file, name);
            }
           
        }
    }
}
