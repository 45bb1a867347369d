// Stand-in for the ad SDK's debugger screen: the state its loader and list read and write.
package com.yodo1.mas.debugger.main;

import android.app.Activity;
import android.app.Dialog;

import com.yodo1.mas.debugger.integration.items.Yodo1MasDebuggerIntegrationItem;

import debugger.list.DebuggerAdapter;

import java.util.ArrayList;

import org.json.JSONObject;

public class Yodo1MasDebuggerActivity extends Activity {

    public DebuggerAdapter d;
    public ArrayList<Yodo1MasDebuggerIntegrationItem> e = new ArrayList<>();
    public JSONObject f;
    public Dialog g;
}
