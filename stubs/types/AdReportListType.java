// Stand-in for the ad SDK's type token for its stored ad reports.
package types;

import com.google.gson.reflect.TypeToken;

import common.AdReportCache;

import java.util.List;

public class AdReportListType extends TypeToken<List<Object>> {

    public AdReportListType(AdReportCache cache) {
    }
}
