// Stand-in for the ad SDK's menu action: only the type this project names.
package com.my.target.common.menu;

public class MenuAction {
}
