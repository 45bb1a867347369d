// Stand-in for the ad SDK's renamed internal class: only the type this project names.
package com.my.target;

public class p_2 {
}
