// Stand-in for Fabric Loader: the environment types.
package net.fabricmc.api;

public enum EnvType { CLIENT, SERVER }
