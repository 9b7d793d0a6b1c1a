package com.selmerix.huying;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest { 
}
